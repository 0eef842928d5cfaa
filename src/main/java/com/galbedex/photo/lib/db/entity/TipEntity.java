package com.galbedex.photo.lib.db.entity;

import android.graphics.Bitmap;

/**
 * Public mutable fields with no accessors. Every nested item stays null until set, so a reader
 * must null-check the one that matches type before use. Several items may be set on one entry at
 * the same time.
 */
public class TipEntity {
	public int type;        //item 类型
	public String date;     //日期
	public long dateLong;   //日期时间戳
	public VacationItem vacationItem;       //纪念日
	public JiriItem jiriItem;               //吉日
	public XingItem xingItem;               //星象
	public DaoItem daoItem;                 //道
	public FoItem foItem;                   //佛
	public BirthdayItem birthdayItem;       //生日
	public HolidayItem holidayItem;         //假日
	public JieQiItem jieQiItem;             //节气
	public ScheduleItem scheduleItem;       //备忘录
	public BacklogItem backlogItem;         //待办事件
	public TianGanItem tianGanItem;         //天干
	/**
	 * Bitmap is the Android pixel object, held by reference. This class does not implement
	 * Serializable.
	 */
	public Bitmap weatherBitmap;            //天气图片
	public static class XingItem{
		/**
		 * Only the boolean flags have explicit defaults. Every int color here reads 0 until it is
		 * assigned.
		 */
		public boolean skyPoint = false;        //是否有星象标记
		public int skyTextColor;                //日期颜色
		public int skyPointColor;               //星象标记颜色
	}
	public static class JiriItem{
		public String time;                     //日期
		public boolean isJiDay = false;         //是吉日
		public int backgroundColor;         //背景颜色
	}
	public static class VacationItem{
		public String vacationContent;          //纪念日内容
		public int vacationTextColor;           //颜色
		public int vacationBgColor;             //背景色
	}
	public static class DaoItem{
		public String daoContent;               //道内容
		public int daoTextColor;                //颜色
		public boolean daoPoint = false;        //是否点
		public int daoBgColor;                  //背景色
	}
	public static class FoItem{
		public String foContent;                //佛内容
		public int foTextColor;                 //颜色
		public boolean foPoint = false;         //是否点
		public int foBgColor;                   //背景色
	}
	public static class BirthdayItem{
		public String content;                  //生日内容
		public int textColor;                   //颜色
		public int bgColor;                     //背景色
	}
	public static class HolidayItem{
		public String holidayContent;           //假日内容
		public int holidayTextColor;            //颜色
		public int holidayBgColor;              //背景色
	}
	public static class JieQiItem{
		public String jieqiContent;             //节气内容
		public int jieqiTextColor;              //颜色
		public int jieqiBgColor;                //背景色
	}
	public static class ScheduleItem{
		public String content;                  //备忘录内容
		public int textColor;                   //颜色
		public int bgColor;                     //背景色
		public boolean schedulePoint;           //是否点
		public int pointColor;                  //点颜色
	}
	public static class BacklogItem{
		public String backlogContent;           //待办内容
		public int backlogTextColor;            //颜色
		public int backlogBgColor;              //背景色
	}
	public static class TianGanItem{
		public String content;                  //天干内容
		public int textColor;                   //颜色
		public int bgColor;                     //背景颜色
	}
}
