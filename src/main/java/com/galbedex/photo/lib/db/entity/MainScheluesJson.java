package com.galbedex.photo.lib.db.entity;

import java.util.List;

/**
 * Groups four result lists. Any list left unset is null rather than empty, so callers must check
 * before iterating.
 */
public class MainScheluesJson {
	/**
	 * Reuses the Room entity MainSchedulingBean. Its list field is carried only in memory here,
	 * because Room never stores it.
	 */
	private List<MainSchedulingBean> list1;
	private List<BackLogDetailJson> list2;
	private List<HolidayDay.HolidayItem> list3;
	private List<BirthdayDetailJson> list4;

	/**
	 * @return the list1
	 */
	public List<MainSchedulingBean> getList1() {
		return list1;
	}

	/**
	 * @return the list2
	 */
	public List<BackLogDetailJson> getList2() {
		return list2;
	}

	/**
	 * @return the list3
	 */
	public List<HolidayDay.HolidayItem> getList3() {
		return list3;
	}

	/**
	 * @return the list4
	 */
	public List<BirthdayDetailJson> getList4() {
		return list4;
	}

	/**
	 * @param list1 the list1 to set
	 */
	public void setList1(List<MainSchedulingBean> list1) {
		this.list1 = list1;
	}

	/**
	 * @param list2 the list2 to set
	 */
	public void setList2(List<BackLogDetailJson> list2) {
		this.list2 = list2;
	}

	/**
	 * @param list3 the list3 to set
	 */
	public void setList3(List<HolidayDay.HolidayItem> list3) {
		this.list3 = list3;
	}

	/**
	 * @param list4 the list4 to set
	 */
	public void setList4(List<BirthdayDetailJson> list4) {
		this.list4 = list4;
	}

}
