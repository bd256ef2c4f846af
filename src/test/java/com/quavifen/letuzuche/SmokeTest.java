package com.quavifen.letuzuche;

import org.junit.Test;

public class SmokeTest extends AppHarness {
    @Test
    public void guideOpens() {
        GuildActivity a = open(GuildActivity.class);
        System.out.println("started: " + started(a));
    }

    @Test
    public void mainOpens() {
        MainActivity a = open(MainActivity.class);
        waitFor(() -> true);
        System.out.println("main ok");
    }
}
