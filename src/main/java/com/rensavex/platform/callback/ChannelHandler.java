/*
 * Parses the server-list reply into ResponseChannels: areas, each holding its servers, plus the
 * default server id, area and name. After URL decoding, a status of 200 builds the lists and marks
 * the current area and server by name. It then caches the result with AppState.setChannelList and
 * calls onSuccess. Other statuses pass the server's error and msg to onError, and JSON errors
 * report ERROR_DATA.
 */
package com.rensavex.platform.callback;

import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.model.Area;
import com.rensavex.platform.model.ResponseChannels;
import com.rensavex.platform.model.Server;
import com.rensavex.platform.util.ErrorCodes;
import com.rensavex.platform.util.JsonUtils;
import com.rensavex.platform.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 频道列表请求结果返回
 */
public class ChannelHandler implements HttpCallback {
    private ResultCallback callback;

    public ChannelHandler(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String ret, Object obj) {
        if (!StringUtils.isEmpty(ret)) {
            try {
                ret = java.net.URLDecoder.decode(ret, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            JSONObject jsonObj = new JSONObject(ret);
            int status = jsonObj.getInt("status");
            ResponseChannels channels = new ResponseChannels();
            channels.setStatus(status);
            if (200 == status) {
                channels.setDefaultServerId(JsonUtils.getString(jsonObj, "defaultserverid"));
                channels.setDefaultServerArea(JsonUtils.getString(jsonObj, "defaultserverarea"));
                channels.setDefaultServerName(JsonUtils.getString(jsonObj, "defaultservername"));
                // getJSONArray throws when "area" or an area's "server" array is missing, so one
                // bad entry fails the whole reply with ERROR_DATA.
                JSONArray areaArr = jsonObj.getJSONArray("area");
                // 4 is only the starting capacity; the list grows when there are more areas.
                List<Area> areas = new ArrayList<Area>(4);
                for (int i = 0; i < areaArr.length(); i++) {
                    JSONObject areaOjb = areaArr.getJSONObject(i);
                    Area area = new Area();
                    area.setAreaId(JsonUtils.getInt(areaOjb, "areaid"));
                    area.setName(JsonUtils.getString(areaOjb, "name"));
                    // The current area is picked by name against defaultserverarea, not by id. If
                    // several areas share that name the last one wins, and with no match curArea
                    // is never set here.
                    if (channels.getDefaultServerArea() != null
                            && channels.getDefaultServerArea().equals(area.getName())) {
                        channels.setCurArea(area);
                    }
                    JSONArray serverArr = areaOjb.getJSONArray("server");
                    List<Server> servers = new ArrayList<Server>();
                    for (int j = 0; j < serverArr.length(); j++) {
                        JSONObject serverObj = serverArr.getJSONObject(j);
                        Server server = new Server();
                        server.setId(JsonUtils.getString(serverObj, "id"));
                        server.setName(JsonUtils.getString(serverObj, "name"));
                        server.setRunStatus(JsonUtils.getString(serverObj, "runstatus"));
                        // Server matching runs over every area, not only the current one. With the
                        // default name "S1" present in areas 1 and 3, curServer ends as the server
                        // from area 3.
                        if (!StringUtils.isEmpty(channels.getDefaultServerName())
                                && !StringUtils.isEmpty(server.getName())) {
                            if (channels.getDefaultServerName().equals(server.getName())) {
                                channels.setCurServer(server);
                            }
                        }
                        servers.add(server);
                    }
                    area.setServers(servers);
                    areas.add(area);
                }
                channels.setAreas(areas);
                // The list is cached before the callback, so code run from onSuccess already sees
                // the new list through AppState.
                AppState.setChannelList(channels);
                callback.onSuccess(channels);
            } else {
                channels.setErrorCode(jsonObj.getInt("error"));
                callback.onError(channels.getErrorCode(),
                        jsonObj.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(ErrorCodes.ERROR_DATA, e.getMessage());
        }
    }

    @Override
    public void onError(int errorCode, Exception e) {
        callback.onError(errorCode, e.getMessage());
    }

}
