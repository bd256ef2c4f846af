/*
 * Plain entity for the SEARCH table; greenDAO fills it through the all-fields constructor or the
 * setters, and the caller must set the text id before insert.
 */
package common.plugins.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 搜索历史（本地 greenDAO 表 SEARCH）
 */
@Entity
public class Search {
    // UUID 字符串作主键
    @Id
    private String id;
    private String keywords;
    /**
     * Primitive, so it maps to a NOT NULL column and reads back as 0 rather than null.
     */
    private long addtime;

    public Search(String id, String keywords, long addtime) {
        this.id = id;
        this.keywords = keywords;
        this.addtime = addtime;
    }

    public Search() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeywords() {
        return this.keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public long getAddtime() {
        return this.addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }
}
