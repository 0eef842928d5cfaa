package com.galbedex.photo.lib.db.entity;

/**
 * 查询参数: one value bound to a ? placeholder of a raw where clause (DbRoomSession.selectWhereRaw).
 */
public class SelectArg {
    private Object value;
    
    public SelectArg(){
    }
    
    public SelectArg(Object value){
        this.value = value;
    }
    
    public Object getValue(){
        return value;
    }
    
    public void setValue(Object value){
        this.value = value;
    }
}
