package com.galbedex.photo.lib.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 壁纸数据
 */
@Entity(tableName = "db_wallpager")
public class WallpagerLiveData {
    /**
     * While localId is null, Room assigns the key on insert. A localId that is already set is
     * written as given.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer localId;
    /**
     * Every column is a boxed type, so any of them may be stored as NULL and read back as null
     * rather than 0. A caller that unboxes a getter's result into an int gets a
     * NullPointerException on such a row.
     */
    private Integer wpid;
    private Integer wpcid;
    private Integer czcount;
    private Integer czstatus;
    private Integer collectstatus;
    private Integer sharecount;
    private String imgurl;
    private String videourl;
    private String title;
    private String tags;
    private Integer showtype;
    private String shareurl;
    private String sharetitle;
    private String sharecontent;
    private Integer lookcount;
    private Integer sort;
    private Integer wptypeid;
    private Integer wpkindid;
    private Integer authstatus;
    
    public Integer getLocalId(){
        return localId;
    }
    
    public void setLocalId(Integer localId){
        this.localId = localId;
    }
    
    public Integer getWpid(){
        return wpid;
    }
    
    public void setWpid(Integer wpid){
        this.wpid = wpid;
    }
    
    public Integer getWpcid(){
        return wpcid;
    }
    
    public void setWpcid(Integer wpcid){
        this.wpcid = wpcid;
    }
    
    public Integer getCzcount(){
        return czcount;
    }
    
    public void setCzcount(Integer czcount){
        this.czcount = czcount;
    }
    
    public Integer getCzstatus(){
        return czstatus;
    }
    
    public void setCzstatus(Integer czstatus){
        this.czstatus = czstatus;
    }
    
    public Integer getCollectstatus(){
        return collectstatus;
    }
    
    public void setCollectstatus(Integer collectstatus){
        this.collectstatus = collectstatus;
    }
    
    public Integer getSharecount(){
        return sharecount;
    }
    
    public void setSharecount(Integer sharecount){
        this.sharecount = sharecount;
    }
    
    public String getImgurl(){
        return imgurl;
    }
    
    public void setImgurl(String imgurl){
        this.imgurl = imgurl;
    }
    
    public String getVideourl(){
        return videourl;
    }
    
    public void setVideourl(String videourl){
        this.videourl = videourl;
    }
    
    public String getTitle(){
        return title;
    }
    
    public void setTitle(String title){
        this.title = title;
    }
    
    public String getTags(){
        return tags;
    }
    
    public void setTags(String tags){
        this.tags = tags;
    }
    
    public Integer getShowtype(){
        return showtype;
    }
    
    public void setShowtype(Integer showtype){
        this.showtype = showtype;
    }
    
    public String getShareurl(){
        return shareurl;
    }
    
    public void setShareurl(String shareurl){
        this.shareurl = shareurl;
    }
    
    public String getSharetitle(){
        return sharetitle;
    }
    
    public void setSharetitle(String sharetitle){
        this.sharetitle = sharetitle;
    }
    
    public String getSharecontent(){
        return sharecontent;
    }
    
    public void setSharecontent(String sharecontent){
        this.sharecontent = sharecontent;
    }
    
    public Integer getLookcount(){
        return lookcount;
    }
    
    public void setLookcount(Integer lookcount){
        this.lookcount = lookcount;
    }
    
    public Integer getSort(){
        return sort;
    }
    
    public void setSort(Integer sort){
        this.sort = sort;
    }
    
    public Integer getWptypeid(){
        return wptypeid;
    }
    
    public void setWptypeid(Integer wptypeid){
        this.wptypeid = wptypeid;
    }
    
    public Integer getWpkindid(){
        return wpkindid;
    }
    
    public void setWpkindid(Integer wpkindid){
        this.wpkindid = wpkindid;
    }
    
    public Integer getAuthstatus(){
        return authstatus;
    }
    
    public void setAuthstatus(Integer authstatus){
        this.authstatus = authstatus;
    }
}
