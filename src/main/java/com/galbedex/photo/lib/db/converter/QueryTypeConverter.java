/*
 * Turns a column-to-value map into a parenthesised SQL condition that joins key=value pairs with
 * AND, for use as a where clause.
 */
package com.galbedex.photo.lib.db.converter;

import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

/**
 * 将查询条件 Map 转换为 where 条件语句
 */
public class QueryTypeConverter {
    /**
     * A null map gives "", while an empty map, or one whose values are all null or empty strings,
     * gives "()". Example: {name: a"b, age: 3} yields (name="a""b" AND age=3 ), with pairs in the
     * map's key order.
     */
    public static String map2QueryString(Map<String, Object> selectMap) {
        if(selectMap == null) return "";
        Set<String> set = selectMap.keySet();
        StringBuilder whereBuilder = new StringBuilder();
        whereBuilder.append("(");
        for (String key: set) {
            Object obj = selectMap.get(key);
            if(obj != null){
                // 非空并且不是空字符串
                if((obj instanceof String && !TextUtils.isEmpty((String) obj) )|| !(obj instanceof String)){
                    // The separator is written before every appended condition except the first,
                    // so skipped keys add no " AND ".
                    if(whereBuilder.length() > 1){
                        whereBuilder.append(" AND ");
                    }
                    if(obj instanceof String){
                        // 转义双引号，避免值中的引号破坏语句
                        whereBuilder.append(key).append("=").append("\"").append(((String) obj).replace("\"", "\"\"")).append("\"");
                    }else{
                        // Non-string values are written unquoted in their toString form, followed
                        // by a space.
                        whereBuilder.append(key).append("=").append(obj).append(" ");
                    }
                }
            }
        }
        whereBuilder.append(")");
        return whereBuilder.toString();
    }
}
