/*
 * Tests UserSessionManager against a local AccountServer. The server's URL reaches the manager
 * through the account.server.url system property. The test registers itself on the default
 * EventBus to record each UserEventMessage. LoginCallback answers go into answers after a check
 * that they arrive on the main thread. Requests finish asynchronously, so await idles the main
 * looper and sleeps until a condition holds. One test covers login, query, register and load
 * against a working server. The other covers a refused login and an unreachable server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.xiang.yun.common.base.common.account.AccountServer;
import com.xiang.yun.common.base.common.account.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class UserSessionManagerTest {
    private final List<UserEventMessage> events = new ArrayList<>();
    private final List<Object> answers = new ArrayList<>();
    private AccountServer server;
    private UserSessionManager session;

    @Subscribe
    public void onEvent(UserEventMessage message) {
        events.add(message);
    }

    @Before
    public void setUp() throws Exception {
        server = AccountServer.start(0);
        System.setProperty("account.server.url", server.getUrl());
        EventBus.getDefault().register(this);
        session = UserSessionManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Unregistering keeps the default bus from delivering to this test object after the test
        // ends.
        EventBus.getDefault().unregister(this);
        server.stop();
        System.clearProperty("account.server.url");
    }

    @Test
    public void loginKeepsTheUserAndItsSessionAnswersLaterRequests() {
        // The first argument, 2, is the type the returned user must carry.
        session.login(2, 1, "union-42", callback());
        await(() -> answers.size() == 1);
        UserInfoBean user = (UserInfoBean) answers.get(0);
        assertEquals("union-42", user.getUnionId());
        assertEquals(2, user.getType());
        assertSame(user, session.getUserInfo());
        // Login reports code 11 and then 12 on success, and the second event carries the same user
        // object that the manager keeps.
        assertEquals(Arrays.asList(11, 12), codes());
        assertSame(user, events.get(1).getUserInfo());

        session.queryUserInfo(callback());
        await(() -> answers.size() == 2);
        assertEquals("union-42", ((UserInfoBean) answers.get(1)).getUnionId());

        session.register(3, 1, "union-7");
        // Register adds two events (21, 22) and loadUserInfo two more (1, 2), so the counts wait
        // for 4 and then 6.
        await(() -> events.size() == 4);
        session.loadUserInfo();
        await(() -> events.size() == 6);
        assertEquals(Arrays.asList(11, 12, 21, 22, 1, 2), codes());
        assertEquals("union-7", events.get(5).getUserInfo().getUnionId());
        assertSame(events.get(5).getUserInfo(), session.getUserInfo());
    }

    @Test
    public void refusedOrUnreachableServerReportsTheFailure() throws Exception {
        // An empty union id is refused. The same message goes to the callback and to the failure
        // event, code 13.
        session.login(2, 1, "", callback());
        await(() -> answers.size() == 1);
        assertEquals("union id and type are required", answers.get(0));
        assertEquals(Arrays.asList(11, 13), codes());
        assertEquals(answers.get(0), events.get(1).getMessage());

        // Starting and then stopping a server leaves a URL with nothing listening.
        AccountServer down = AccountServer.start(0);
        System.setProperty("account.server.url", down.getUrl());
        down.stop();
        session.loadUserInfo();
        session.fetchUserInfo(callback());
        // loadUserInfo reports through events (1, then 3) and fetchUserInfo through the callback,
        // so the wait covers both.
        await(() -> answers.size() == 2 && events.size() == 4);
        assertEquals(Arrays.asList(11, 13, 1, 3), codes());
        // The answer is also the assert's label, so a failure shows the actual message.
        assertTrue((String) answers.get(1), ((String) answers.get(1)).contains("Connect"));
    }

    private LoginCallback callback() {
        return new LoginCallback() {
            @Override
            public void onSuccess(UserInfoBean result) {
                answer(result);
            }

            @Override
            public void onFailure(String message) {
                answer(message);
            }
        };
    }

    private void answer(Object answer) {
        // Each callback answer must be delivered on the main looper.
        assertSame(Looper.getMainLooper(), Looper.myLooper());
        answers.add(answer);
    }

    private List<Integer> codes() {
        List<Integer> codes = new ArrayList<>();
        for (UserEventMessage event : events) {
            codes.add(event.getCode());
        }
        return codes;
    }

    private static void await(BooleanSupplier done) {
        // 500 rounds of 10 ms, about five seconds, idling the main looper before each check so
        // posted results are delivered.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
