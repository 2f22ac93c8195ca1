/*
 * Lets the user pick an area and then a server from the channel list held in AppState, and writes
 * the choice back. initData fills the area spinner and the server list, preselecting the current
 * area and server and falling back to index 0 when either is not found. It closes the screen at
 * once if there is no current area or server, or no areas at all. Spinner choices are posted to
 * the handler as WHAT_CHOOSE_AREA messages, which swap the server list, while taps on the list
 * change selectedServer. OK saves the choice through AppState.setChannelList, returns RESULT_CODE
 * and closes.
 */
package com.rensavex.platform.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.adapter.ServerAdapter;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.model.Area;
import com.rensavex.platform.model.ResponseChannels;
import com.rensavex.platform.model.Server;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.view.ServerSelectView;

import java.util.List;

/**
 * 区服选择页
 */
public class ChannelActivity extends BaseActivity2 {

    /**
     * 选择区的消息
     **/
    public static final int WHAT_CHOOSE_AREA = 0x11;

    /**
     * 结果码
     **/
    public static final int RESULT_CODE = 0x10;

    /**
     * 布局文件
     **/
    private ServerSelectView view;

    /**
     * 区列表
     **/
    private Spinner areaSpinner;

    /**
     * 服列表.
     **/
    private ListView serverList;

    /**
     * TAG
     **/
    protected static final String TAG = ChannelActivity.class.getSimpleName();

    /**
     * 页面数据
     **/
    private ResponseChannels channelConfig;

    /**
     * 列表适配器.
     **/
    private ServerAdapter serverAdapter;

    /**
     * 当前选中的区
     **/
    private Area selectedArea;

    /**
     * 当前选中的服
     **/
    private Server selectedServer;

    /**
     * 确定按钮
     **/
    private Button okButton;

    /**
     * 返回按钮
     **/
    private Button leftButton;

    /**
     * 是否初始化
     **/
    private boolean initialized;

    /**
     * 区域请求处理
     **/
    private Handler handler = new Handler() {
        // Handles area changes posted by the spinner listener, on the thread that created this
        // Handler.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_CHOOSE_AREA:
                    // arg1 is the spinner position, which indexes getAreas directly because the
                    // spinner names were built from that list in the same order.
                    int position = msg.arg1;
                    DebugLog.info(TAG, "position=" + position);
                    List<Server> servers = channelConfig.getAreas().get(position).getServers();
                    serverAdapter.setData(servers);

                    // The first message handled only reloads the list and sets initialized,
                    // keeping the server preselected in initData. Each later message also makes
                    // the new area current and selects its first server. If the new area has no
                    // servers, the list is refreshed but selectedArea and selectedServer keep
                    // their previous values.
                    if (initialized && servers != null && !servers.isEmpty()) {
                        selectedArea = channelConfig.getAreas().get(position);
                        serverAdapter.setSelectedPosition(0);
                        selectedServer = servers.get(0);
                        serverList.setSelection(0);
                    }
                    initialized = true;
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cleared before the listeners exist, so the first area message is treated as the initial
        // one.
        initialized = false;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        view = new ServerSelectView(this);
        setContentView(view);

        // 绑定组件
        bindViews();

        // 初始化
        initData();

        // 绑定监听事件
        bindListeners();
    }

    /**
     * 绑定组件.
     *
     * @return void 返回类型
     */
    protected void bindViews() {
        leftButton = view.getLeftBtn();

        okButton = view.getOkBtn();

        areaSpinner = view.getAreaSv();

        serverList = view.getServerLv();
    }

    /**
     * 初始化数据.
     *
     * @return void 返回类型
     */
    private void initData() {

        channelConfig = AppState.getChannelList();

        // 区域
        selectedArea = channelConfig.getCurArea();
        // 服务器
        selectedServer = channelConfig.getCurServer();

        // Without a current area and server there is nothing to preselect, so the screen is
        // closed.
        if (selectedArea == null || selectedServer == null) {
            finish();
            return;
        }

        int count = channelConfig.getAreas().size();
        if (count < 1) {
            finish();
            return;
        }
        // Spinner labels are the area names, one per area, in list order.
        String[] areas = new String[count];

        for (int i = 0; i < count; i++) {
            areas[i] = channelConfig.getAreas().get(i).getName();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, areas);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaSpinner.setAdapter(adapter);

        // indexOf compares with equals; an area not found gives -1, which becomes 0, so the first
        // area is shown.
        int areaIndex = channelConfig.getAreas().indexOf(selectedArea);
        areaIndex = areaIndex == -1 ? 0 : areaIndex;
        areaSpinner.setSelection(areaIndex);

        serverAdapter = new ServerAdapter(this, channelConfig.getAreas().get(areaIndex).getServers());
        serverList.setAdapter(serverAdapter);

        // The current server is looked up only within the area chosen above, so a server from
        // another area also falls back to position 0.
        int serverIndex = channelConfig.getAreas().get(areaIndex).getServers().indexOf(selectedServer);
        serverIndex = serverIndex == -1 ? 0 : serverIndex;
        serverAdapter.setSelectedPosition(serverIndex);
        serverList.setSelection(serverIndex);

    }

    /**
     * 绑定监听事件.
     *
     * @return void 返回类型
     */
    private void bindListeners() {
        // Selection is not handled inline but sent as a message, so the list switch runs on a
        // later pass of the message loop.
        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 通过异步按实际情况切换服列表
                Message msg = handler.obtainMessage();
                msg.arg1 = position;
                msg.what = WHAT_CHOOSE_AREA;
                handler.sendMessage(msg);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        serverList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                serverAdapter.setSelectedPosition(position);
                // position indexes selectedArea's servers, so this relies on the list currently
                // showing that area's servers.
                selectedServer = selectedArea.getServers().get(position);
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both the current and the default area and server are set, the default taking the
                // server's id and name and the area's name, before the list is stored back.
                ResponseChannels channels = AppState.getChannelList();
                channels.setCurArea(selectedArea);
                channels.setCurServer(selectedServer);
                channels.setDefaultServerId(selectedServer.getId());
                channels.setDefaultServerArea(selectedArea.getName());
                channels.setDefaultServerName(selectedServer.getName());
                AppState.setChannelList(channels);
                // RESULT_CODE lets the caller tell a confirmed choice apart; the back button
                // closes without setting it.
                setResult(RESULT_CODE);
                finish();
            }
        });

        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
