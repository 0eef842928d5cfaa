package com.galbedex.photo.lib.db.entity

/**
 * categoryid : 146 // 物料对应的业务分类
 * categoryname : 胶片征信挂历375*455 // 商品对应的业务分类
 * cid : 13 // 物料所属的供应商id （物料的价格根据供应商来设置）
 * code : JB-TJHL3645 // 物料编号
 * coursetype : papermaterial // 物料类型(chinesecraft 手工活 bottle 奶瓶 suitclothes 套装 papermaterial 纸张材料)
 * cover : abc.jpg // 封面图片
 * detailimgs : ['a.jpg', 'b.jpg', 'c.jpg'] // 详情图片
 * discount : 1400 // 物料促销价格  单位：分
 * fileid : 23424 // 提交云朵打印机的文件id
 * filename : xxxx.pdf // 文件名称（含扩展名）
 * introductionimg : ['a.jpg', 'b.jpg', 'c.jpg']  // 介绍图片
 * isvalid : true // 是否有效
 * price : 1400 // 物料价格  单位：分
 * quantity : 99 // 库存， 0 代表不限
 * reputation : 5.0 // 商品评分
 * sell : 999 // 商品月销量
 * subtitle : xxxx // 商品副标题 (说明)
 * title : 高磅全灰极厚30孔纯进口  // 商品名称(标题)
 * weight : 当前只有一个属性值，那就是商品重量
 */

data class MaterialData(
    val categoryid: Int,
    val categoryname: String,
    val cid: Int,
    val code: String,
    val coursetype: String,
    val cover: String,
    val detailimgs: String,
    val discount: Int,
    val fileid: String,
    val filename: String,
    val introductionimg: String,
    val isvalid: Boolean,
    val price: Int,
    val quantity: Int,
    val reputation: Float,
    val sell: Int,
    val subtitle: String,
    val title: String,
    val weight: String
){
    fun getPriceYuan(): String {
        // Price is stored in fen, so 1400 becomes "￥14.0". Float's toString keeps at least one
        // decimal place.
        return "￥" + (price.toFloat() / 100).toString()
    }
    fun getDiscountYuan(): String {
        return "￥" + (discount.toFloat() / 100).toString()
    }
    fun getExtIntroductionimg(): List<String>{
        // Parses text like "['a.jpg', 'b.jpg']" into [a.jpg, b.jpg]. Items must be separated by
        // exactly ", ", and an empty string yields one empty entry.
        return introductionimg.replace("[","").replace("]","").replace("'","").split(", ")
    }
    fun getExtDetailimgs(): List<String>{
        // Expects the same list text as introductionimg.
        return detailimgs.replace("[","").replace("]","").replace("'","").split(", ")
    }
}
