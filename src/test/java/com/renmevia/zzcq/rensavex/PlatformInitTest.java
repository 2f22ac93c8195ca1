package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.model.PayTypeRecord;
import com.rensavex.platform.open.MYouPlatform;
import com.rensavex.platform.util.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.mibetia.supersdk.channel.SuperThirdSdk;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;

/**
 * The platform half of the start: the channel adapter's init runs the platform's activation,
 * authentication and pay-channel query against the stand-in; a wrong sign key is refused.
 * (The Super SDK half and the game URL: InitTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformInitTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.server.stop();
    }

    /**
     * The trailing "&" keeps one protocol from matching a longer one that starts with the same
     * digits.
     */
    private List<String> asked(String protocol) {
        List<String> hits = new ArrayList<String>();
        // The server's thread adds requests while this reads them, so the list is locked for the
        // loop.
        synchronized (driver.server.requests) {
            for (String request : driver.server.requests) {
                if (request.contains("protocol=" + protocol + "&")) {
                    hits.add(request);
                }
            }
        }
        return hits;
    }

    /** The protocols of the request forms the stand-in could decrypt, in order. */
    private String protocolsRead() {
        List<String> protocols = new ArrayList<String>();
        // The same lock guards the list of decrypted forms.
        synchronized (driver.server.platform) {
            for (Map<String, String> form : driver.server.platform.received) {
                protocols.add(form.get("protocol"));
            }
        }
        return protocols.toString();
    }

    /** Waits until the stand-in has read the n-th pay-channel query and the code has taken its reply. */
    private boolean payChannelsQueried(int n) {
        // The count comes from splitting the protocol list: "[100001, 100012,
        // 100018]".split("100018") has 2 parts, so n = 1 is met. The list always ends in "]", so
        // no empty last part is dropped.
        boolean read = driver.waitFor(() -> protocolsRead().split("100018").length > n, 15000);
        // Reading the request is not enough; settle lets the code take the reply before the test
        // checks what it stored.
        driver.settle();
        return read;
    }

    @Test
    public void appStartRunsPlatformInit() {
        EwanGameActivity activity = driver.startApp();
        boolean queried = payChannelsQueried(1);
        // On failure the message shows the screens and every request, to see where init stopped.
        assertTrue("pay channels queried\n" + driver.describe() + driver.server.requests, queried);

        // activation, authentication and pay channels, each encrypted under the key it needs;
        // the first two go to the interface address with protocol 100012 in the query, the pay
        // channels to the pay address that authentication named
        assertEquals("[100001, 100012, 100018]", protocolsRead());
        // Activation and authentication both carry protocol 100012 in the query, so two requests
        // match it.
        assertEquals(2, asked("100012").size());
        assertTrue(asked("100012").get(0).startsWith("interface.sdk.example/interface "));
        assertTrue(asked("100018").get(0).startsWith("pay.sdk.example/interface "));
        assertTrue(MYouPlatform.getInstance().isInitSuc());
        // later requests are encrypted under the session key that authentication handed out
        assertEquals(driver.server.platform.sessionKeys.get(0), AppState.getInitInfo(activity).getEncryptionKey());
        // each pay type (the reply's paycpid) is stored with its platform channel (typeid)
        Map<Integer, Integer> channels = new HashMap<Integer, Integer>();
        for (PayTypeRecord record : AppState.getInitInfo(activity).getPayTypeRecords()) {
            channels.put(record.getTypeId(), record.getChannelId());
        }
        // Pay type 21 has channel 101, 27 has 102 and 6 has 103, the channels PayTest expects as
        // pay types.
        assertEquals(Integer.valueOf(101), channels.get(21));
        assertEquals(Integer.valueOf(102), channels.get(27));
        assertEquals(Integer.valueOf(103), channels.get(6));
    }

    /** Inits the platform through the adapter, as the Super SDK does; returns the result. */
    private String initPlatform(Activity activity, String signKey) {
        InitInfo info = new InitInfo();
        info.setAppId(AppDriver.APP_ID);
        info.setSignKey(signKey);
        info.setPacketid("10001");
        // A final array, so the anonymous listener can hand its result back.
        final String[] result = new String[1];
        new SuperThirdSdk().init(activity, info, new SuperInitListener() {
            @Override
            public void onSuccess() {
                result[0] = "success";
            }

            @Override
            public void onFail(String msg) {
                result[0] = "fail: " + msg;
            }
        });
        // Waits for either callback; ten seconds with none fails here.
        assertTrue(driver.waitFor(() -> result[0] != null, 10000));
        return result[0];
    }

    @Test
    public void wrongSignKeyIsRefused() {
        // A plain Activity, not the game, so only the platform half of init runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first four characters of SIGN_KEY become zeros, keeping its length.
        String result = initPlatform(activity, "0000" + AppDriver.SIGN_KEY.substring(4));

        assertEquals("fail: 认证失败，请重新登录.", result);
        // Only the activation request is sent; its refusal stops init before authentication.
        assertEquals(1, asked("100012").size());
        // The server could decrypt no form under this key.
        assertEquals("[]", protocolsRead());
        assertTrue(driver.server.platform.sessionKeys.isEmpty());
        assertFalse(MYouPlatform.getInstance().isInitSuc());
    }

    @Test
    public void secondInitReusesTheActivation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("success", initPlatform(activity, AppDriver.SIGN_KEY));
        assertTrue(payChannelsQueried(1));
        assertEquals("success", initPlatform(activity, AppDriver.SIGN_KEY));
        assertTrue(payChannelsQueried(2));

        // one activation, two authentications: a new session key each time, the newest in use
        assertEquals("[100001, 100012, 100018, 100012, 100018]", protocolsRead());
        // The second init reuses the stored activation, so the server sees only one.
        assertEquals(1, driver.server.platform.activations.size());
        assertEquals(2, driver.server.platform.sessionKeys.size());
        assertEquals(driver.server.platform.sessionKeys.get(1), AppState.getInitInfo(activity).getEncryptionKey());
        // The link id the code keeps is the value the single activation stored.
        assertEquals(driver.server.platform.activations.values().iterator().next(), AppConfig.linkId);
    }
}
