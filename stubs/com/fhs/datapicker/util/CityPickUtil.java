/*
 * Stand-in for com.fhs.datapicker's CityPickUtil, which no registry serves. Written from the
 * app's callers: the city tree of the city picker and a search in it.
 * The tree is read from the app's asset "city.json" when it ships one: a JSON array of
 * {"name": "...", "children": [ ...same shape... ]} (other keys, such as "code", are ignored).
 * Without it the tree is the 34 provincial-level divisions, each with its capital.
 */
package com.fhs.datapicker.util;

import android.content.Context;
import android.util.Log;

import com.fhs.datapicker.view.DataPickerDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CityPickUtil {
    public static final String ASSET_NAME = "city.json";

    private static final String[][] PROVINCES = {
            {"北京市", "北京市"}, {"天津市", "天津市"}, {"河北省", "石家庄市"}, {"山西省", "太原市"},
            {"内蒙古自治区", "呼和浩特市"}, {"辽宁省", "沈阳市"}, {"吉林省", "长春市"}, {"黑龙江省", "哈尔滨市"},
            {"上海市", "上海市"}, {"江苏省", "南京市"}, {"浙江省", "杭州市"}, {"安徽省", "合肥市"},
            {"福建省", "福州市"}, {"江西省", "南昌市"}, {"山东省", "济南市"}, {"河南省", "郑州市"},
            {"湖北省", "武汉市"}, {"湖南省", "长沙市"}, {"广东省", "广州市"}, {"广西壮族自治区", "南宁市"},
            {"海南省", "海口市"}, {"重庆市", "重庆市"}, {"四川省", "成都市"}, {"贵州省", "贵阳市"},
            {"云南省", "昆明市"}, {"西藏自治区", "拉萨市"}, {"陕西省", "西安市"}, {"甘肃省", "兰州市"},
            {"青海省", "西宁市"}, {"宁夏回族自治区", "银川市"}, {"新疆维吾尔自治区", "乌鲁木齐市"},
            {"台湾省", "台北市"}, {"香港特别行政区", "香港"}, {"澳门特别行政区", "澳门"},
    };

    private static List<DataPickerDialog.Item> cities;

    private CityPickUtil() {
    }

    /** The city tree (read once). */
    public static synchronized List<DataPickerDialog.Item> getCities(Context context) {
        if (cities == null) {
            cities = readAsset(context);
            if (cities == null) {
                List<DataPickerDialog.Item> list = new ArrayList<>();
                for (String[] p : PROVINCES) {
                    list.add(new DataPickerDialog.Item(p[0],
                            Collections.singletonList(new DataPickerDialog.Item(p[1], null))));
                }
                cities = Collections.unmodifiableList(list);
            }
        }
        return cities;
    }

    /**
     * The index on each level of the first item named {@code name} (an exact match is preferred;
     * otherwise one name may be the other without its suffix, as "杭州" and "杭州市"), or an empty
     * array when there is none.
     */
    public static int[] getSearchCityPositions(Context context, String name) {
        if (name == null || name.trim().isEmpty()) {
            return new int[0];
        }
        String key = name.trim();
        List<DataPickerDialog.Item> tree = getCities(context);
        List<Integer> path = new ArrayList<>();
        if (!find(tree, key, true, path) && !find(tree, key, false, path)) {
            return new int[0];
        }
        int[] out = new int[path.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = path.get(i);
        }
        return out;
    }

    private static boolean find(List<DataPickerDialog.Item> items, String key, boolean exact, List<Integer> path) {
        for (int i = 0; i < items.size(); i++) {
            DataPickerDialog.Item item = items.get(i);
            path.add(i);
            if (matches(item.name, key, exact) || find(item.children, key, exact, path)) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }

    private static boolean matches(String itemName, String key, boolean exact) {
        if (itemName == null) {
            return false;
        }
        if (exact) {
            return itemName.equals(key);
        }
        return (key.length() >= 2 && itemName.startsWith(key))
                || (itemName.length() >= 2 && key.startsWith(itemName));
    }

    private static List<DataPickerDialog.Item> readAsset(Context context) {
        try (InputStream in = context.getAssets().open(ASSET_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return parse(new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            return null;
        } catch (JSONException e) {
            Log.w("CityPickUtil", ASSET_NAME + " is not a city list", e);
            return null;
        }
    }

    private static List<DataPickerDialog.Item> parse(JSONArray array) throws JSONException {
        List<DataPickerDialog.Item> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            JSONArray children = o.optJSONArray("children");
            list.add(new DataPickerDialog.Item(o.getString("name"), children == null ? null : parse(children)));
        }
        return Collections.unmodifiableList(list);
    }
}
