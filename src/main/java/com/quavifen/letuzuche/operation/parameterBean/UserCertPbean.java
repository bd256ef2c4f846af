/*
 * Holds the input for a user certification: a numeric type code, a name and an ID number as text,
 * two ID-card images, a driving age, an admitted car model and two driver-licence images. Every
 * field is read and written through a plain getter and setter with no checks.
 */
package com.quavifen.letuzuche.operation.parameterBean;

import java.io.File;

public class UserCertPbean {

    /**
     * An unset type reads as 0; the class does not limit which values are valid.
     */
    private int cert_type;/*认证类型*/
    private String name;
    private String id_card_code;
    /**
     * The four File fields hold paths only and nothing here opens or verifies them. Unlike
     * PublishCarPbean, this class does not implement Serializable.
     */
    private File id_card_front;
    private File id_card_back;
    /**
     * Driving age is a String, so no numeric range is enforced.
     */
    private String driving_age;
    private String admit_car_model;
    private File driver_license_front;
    private File driver_license_back;

    public int getCert_type() {
        return cert_type;
    }

    public void setCert_type(int cert_type) {
        this.cert_type = cert_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId_card_code() {
        return id_card_code;
    }

    public void setId_card_code(String id_card_code) {
        this.id_card_code = id_card_code;
    }

    public File getId_card_front() {
        return id_card_front;
    }

    public void setId_card_front(File id_card_front) {
        this.id_card_front = id_card_front;
    }

    public File getId_card_back() {
        return id_card_back;
    }

    public void setId_card_back(File id_card_back) {
        this.id_card_back = id_card_back;
    }

    public String getDriving_age() {
        return driving_age;
    }

    public void setDriving_age(String driving_age) {
        this.driving_age = driving_age;
    }

    public String getAdmit_car_model() {
        return admit_car_model;
    }

    public void setAdmit_car_model(String admit_car_model) {
        this.admit_car_model = admit_car_model;
    }

    public File getDriver_license_front() {
        return driver_license_front;
    }

    public void setDriver_license_front(File driver_license_front) {
        this.driver_license_front = driver_license_front;
    }

    public File getDriver_license_back() {
        return driver_license_back;
    }

    public void setDriver_license_back(File driver_license_back) {
        this.driver_license_back = driver_license_back;
    }
}
