/*
 * Drives OfficePresenter, OfficeMorePresenter and SplashPresenter against a local MockWebServer,
 * with one recording View standing in for every screen. Each test queues canned responses, wires a
 * presenter to the recorder and a fresh model with setVM, and calls one request method. It then
 * waits in assertCalls for the expected callbacks, which Screens.waitFor gets by idling the main
 * looper. Last, it checks the request the server recorded.
 */
package com.draderix.scanner;

import static com.draderix.scanner.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import com.draderix.scanner.bean.BaseDataListBean;
import com.draderix.scanner.bean.BaseWordListBean;
import com.draderix.scanner.ui.main.contract.OfficeContract;
import com.draderix.scanner.ui.main.contract.OfficeMoreContract;
import com.draderix.scanner.ui.main.contract.SplashContract;
import com.draderix.scanner.ui.main.model.OfficeModel;
import com.draderix.scanner.ui.main.model.OfficeMoreModel;
import com.draderix.scanner.ui.main.model.SplashModel;
import com.draderix.scanner.ui.main.presenter.OfficeMorePresenter;
import com.draderix.scanner.ui.main.presenter.OfficePresenter;
import com.draderix.scanner.ui.main.presenter.SplashPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The presenters' server calls through their models and Api, answered on host_api's port.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own server with an
     * empty response queue.
     */
    private final MockWebServer server = new MockWebServer();
    private final View view = new View();

    /** Records what each presenter hands to its view. */
    static class View implements OfficeContract.View, OfficeMoreContract.View, SplashContract.View {
        final List<String> calls = new ArrayList<>();

        public void showLoading(String title) { calls.add("showLoading " + title); }
        public void stopLoading() { calls.add("stopLoading"); }
        public void showErrorTip(String msg) { calls.add("showErrorTip " + msg); }
        public void returnOfficeList(BaseWordListBean bean) { calls.add("returnOfficeList"); }
        public void returnOfficeMoreList(BaseWordListBean bean) { calls.add("returnOfficeMoreList"); }
        public void returnSplashAdvertData(BaseDataListBean bean) { calls.add("returnSplashAdvertData"); }
        public void returnCommonData(BaseDataListBean bean) { calls.add("returnCommonData"); }
    }

    @Before
    public void startServer() throws Exception {
        // A fixed port, not a free one, so the requests the models build land on this server; if
        // the port is taken, start throws and the test fails before it runs.
        server.start(18080);
    }

    @After
    public void stopServer() throws Exception {
        // Frees port 18080 for the next test's start.
        server.shutdown();
    }

    /**
     * page(2) gives {page=2}, which the first test reads back as the form body "page=2".
     */
    private static Map<String, Object> page(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        return map;
    }

    /**
     * A matching count alone ends the wait. assertEquals then checks the names and their order, so
     * the wrong callback with the right count fails here instead of timing out. If the count is
     * never reached, waitFor throws "timed out" after 10 s.
     */
    private void assertCalls(String... calls) throws InterruptedException {
        waitFor(() -> view.calls.size() == calls.length);
        assertEquals(Arrays.asList(calls), view.calls);
    }

    @Test
    public void officeListReachesTheViewThenLoadingStops() throws Exception {
        // An empty JSON object with status 200 is enough for the success path.
        server.enqueue(new MockResponse().setBody("{}"));
        OfficePresenter presenter = new OfficePresenter();
        // Set by hand, because no activity creates this presenter here.
        presenter.mContext = RuntimeEnvironment.getApplication();
        presenter.setVM(view, new OfficeModel());
        presenter.getOfficeList(page(2));

        assertCalls("showLoading 加载中…", "returnOfficeList", "stopLoading");
        // Returns the first recorded request; assertCalls has already waited, so it is present.
        RecordedRequest request = server.takeRequest();
        assertEquals("/office/home/list", request.getPath());
        assertEquals("max-age=0", request.getHeader("Cache-Control"));
        assertEquals("page=2", request.getBody().readUtf8());
    }

    @Test
    public void officeMoreListFailureReachesShowErrorTip() throws Exception {
        // On failure no stopLoading is expected. The message joins the status code with
        // MockResponse's default reason phrase for 500.
        server.enqueue(new MockResponse().setResponseCode(500));
        OfficeMorePresenter presenter = new OfficeMorePresenter();
        presenter.mContext = RuntimeEnvironment.getApplication();
        presenter.setVM(view, new OfficeMoreModel());
        presenter.getOfficeMoreList(page(3));

        assertCalls("showLoading 加载中…", "showErrorTip HTTP 500 Server Error");
        assertEquals("/office/more/list", server.takeRequest().getPath());
    }

    @Test
    public void officeMoreListReachesTheView() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        OfficeMorePresenter presenter = new OfficeMorePresenter();
        presenter.mContext = RuntimeEnvironment.getApplication();
        presenter.setVM(view, new OfficeMoreModel());
        presenter.getOfficeMoreList(page(1));

        assertCalls("showLoading 加载中…", "returnOfficeMoreList", "stopLoading");
    }

    @Test
    public void splashAdvertAndCommonInfoReachTheirOwnViewMethods() throws Exception {
        // Responses are served in queue order: the first answers the advert call, the second the
        // common-info call.
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        SplashPresenter presenter = new SplashPresenter();
        presenter.mContext = RuntimeEnvironment.getApplication();
        presenter.setVM(view, new SplashModel());

        presenter.getSplashAdvertInfo(page(1));
        assertCalls("showLoading 加载中…", "returnSplashAdvertData", "stopLoading");
        assertEquals("/splash/advert", server.takeRequest().getPath());
        // Clears the recorder so the second assertCalls counts from zero and does not expect six
        // entries.
        view.calls.clear();
        presenter.getSettingCommonInfo(page(1));
        assertCalls("showLoading 加载中…", "returnCommonData", "stopLoading");
        assertEquals("/common/update/info", server.takeRequest().getPath());
    }
}
