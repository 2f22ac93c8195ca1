/*
 * Drives the app through AppDriver against the test servers and checks the records those servers
 * keep. login() starts the game, logs a known account in and keeps its openId. The role tests then
 * send SaveUGameData messages through the page and wait until the servers' role maps fill. The
 * Super SDK's map is keyed "openId|server|roleId" and the platform's "openId|server|roleName". The
 * report test calls ReportManager directly and reads the Super SDK server's report list in arrival
 * order.
 */
package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import cn.mibetia.supersdk.bridge.ReportManager;
import cn.mibetia.supersdk.bridge.SuperSdkFileUtil;
import standin.PlatformServer;

/**
 * After a login, the page's SaveUGameData reaches the Super SDK's server (per account, server
 * and role id) and, through the channel, the platform's (protocol 120029, per account, server and
 * role name), with the fields as the page gave them. Data without a data type or role id is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDataTest {
    /**
     * JUnit 4 makes a new instance for each test method, so every test gets its own driver and
     * servers, which stop() shuts down afterwards.
     */
    private final AppDriver driver = new AppDriver();
    private EwanGameActivity game;
    /**
     * Set by login() to the account's userId as text; it is the first part of every role key
     * looked up below.
     */
    private String openId;

    @After
    public void stop() {
        driver.server.stop();
    }

    @Test
    public void twoRolesReachBothServersWithTheirFields() throws Exception {
        login();
        // This message spells the server field "ServerID" and gives Extend as plain text, while
        // the next one uses "ServerId" and an ExtraMap object. The keys at 251 and 257 show that
        // both spellings reach the servers.
        driver.page("{\"Web2AND\":\"SaveUGameData\",\"Datatype\":2,\"RoleID\":\"r-100\",\"RoleName\":\"剑客\","
                + "\"RoleLevel\":\"12\",\"ServerID\":\"s1\",\"ServerName\":\"一区\",\"Extend\":\"vip=3\"}");
        driver.page("{\"Web2AND\":\"SaveUGameData\",\"Datatype\":3,\"RoleID\":\"r-200\",\"RoleName\":\"法师\","
                + "\"RoleLevel\":\"40\",\"ServerId\":\"s2\",\"ServerName\":\"二区\",\"ExtraMap\":{\"guild\":\"g7\"}}");
        // Both servers get the data asynchronously, so the test polls until each has two roles;
        // checking only one of them could read the other before its request arrives.
        assertTrue(driver.waitFor(() -> driver.server.superSdk.roles.size() == 2
                && driver.server.platform.roles.size() == 2, 10000));

        Map<String, String> first = driver.server.superSdk.roles.get(openId + "|s1|r-100");
        assertEquals("2", first.get("datatype"));
        assertEquals("剑客", first.get("rolename"));
        assertEquals("12", first.get("rolelevel"));
        assertEquals("一区", first.get("servername"));
        assertEquals("vip=3", first.get("extend"));
        Map<String, String> second = driver.server.superSdk.roles.get(openId + "|s2|r-200");
        assertEquals("3", second.get("datatype"));
        assertEquals("法师", second.get("rolename"));
        assertEquals("40", second.get("rolelevel"));
        assertEquals("二区", second.get("servername"));
        // The ExtraMap object reaches the server as its JSON text in the same extend field that
        // carried "vip=3" for the first role.
        assertEquals("{\"guild\":\"g7\"}", second.get("extend"));

        // The platform keys roles by role name rather than id, and gets the data type as dataflag
        // and the role level as level.
        Map<String, String> platformFirst = driver.server.platform.roles.get(openId + "|s1|剑客");
        assertEquals("2", platformFirst.get("dataflag"));
        assertEquals("12", platformFirst.get("level"));
        assertEquals("vip=3", platformFirst.get("extend"));
        Map<String, String> platformSecond = driver.server.platform.roles.get(openId + "|s2|法师");
        assertEquals("3", platformSecond.get("dataflag"));
        assertEquals("40", platformSecond.get("level"));
        assertEquals("{\"guild\":\"g7\"}", platformSecond.get("extend"));

        // the action log names the collection once
        String log = SuperSdkFileUtil.readFile(game);
        // indexOf equals lastIndexOf only when the name appears once or not at all (both -1); the
        // next assertion rules out the second case.
        assertEquals(log, log.indexOf(SuperSdkFileUtil.ACTION_COLLECT_DATA), log.lastIndexOf(SuperSdkFileUtil.ACTION_COLLECT_DATA));
        assertTrue(log, log.contains(";" + SuperSdkFileUtil.ACTION_COLLECT_DATA + ";"));
    }

    @Test
    public void reportsReachTheServerWithTypeAndEventInPlace() {
        game = driver.startGame();
        ReportManager.report(game, ReportManager.TYPE_3, ReportManager.EVENT_2, 6, 1234L);
        // each report goes on its own thread: the second is sent once the first has arrived
        assertTrue(driver.waitFor(() -> driver.server.superSdk.reports.size() == 1, 10000));
        ReportManager.report(game, 7, "req-1", "key-1");
        assertTrue(driver.waitFor(() -> driver.server.superSdk.reports.size() == 2, 10000));

        Map<String, String> event = driver.server.superSdk.reports.get(0);
        assertEquals("event", event.get("protocol"));
        // TYPE_3 and EVENT_2 arrive as "3" and "2", so the constants' values reach the server
        // unchanged.
        assertEquals("3", event.get("type"));
        assertEquals("2", event.get("event"));
        assertEquals("6", event.get("money"));
        assertEquals("1234", event.get("time"));
        Map<String, String> code = driver.server.superSdk.reports.get(1);
        assertEquals("reportcode", code.get("protocol"));
        assertEquals("7", code.get("code"));
        assertEquals("req-1", code.get("value"));
        assertEquals("key-1", code.get("value2"));
    }

    @Test
    public void dataWithoutTypeOrRoleIdIsNotSent() throws Exception {
        login();
        driver.page("{\"Web2AND\":\"SaveUGameData\",\"RoleID\":\"r-1\",\"RoleName\":\"a\",\"ServerID\":\"s1\"}");
        driver.page("{\"Web2AND\":\"SaveUGameData\",\"Datatype\":-1,\"RoleID\":\"r-2\",\"RoleName\":\"b\",\"ServerID\":\"s1\"}");
        driver.page("{\"Web2AND\":\"SaveUGameData\",\"Datatype\":2,\"RoleName\":\"c\",\"ServerID\":\"s1\"}");
        // a valid one after them shows the requests had time to go out
        driver.page("{\"Web2AND\":\"SaveUGameData\",\"Datatype\":2,\"RoleID\":\"r-4\",\"RoleName\":\"d\",\"ServerID\":\"s1\"}");
        // Only the fourth, valid message ever lands, so a platform size of 1 means it has arrived;
        // settle() then drains what the main looper still holds before the counts are checked.
        assertTrue(driver.waitFor(() -> driver.server.platform.roles.size() == 1, 10000));
        driver.settle();

        assertEquals(1, driver.server.superSdk.roles.size());
        assertNotNull(driver.server.superSdk.roles.get(openId + "|s1|r-4"));
        assertEquals(1, driver.server.platform.roles.size());
        assertNotNull(driver.server.platform.roles.get(openId + "|s1|d"));
    }

    /** Starts the game and logs a known account in through the page's Login and the login screen. */
    private void login() throws Exception {
        PlatformServer.Account account = driver.server.platform.addAccount("roleplayer", "secret77");
        openId = String.valueOf(account.userId);
        game = driver.startGame();
        JSONObject result = driver.logIn("roleplayer", "secret77");
        assertEquals(1, result.getInt("status"));
        assertEquals(openId, result.getString("OpenId"));
    }
}
