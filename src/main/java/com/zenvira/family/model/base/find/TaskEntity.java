/*
 * Serializable, mutable description of a task: its name, description, day number and creation
 * time.
 */
package com.zenvira.family.model.base.find;

import java.io.Serializable;

/**
 * 任务 entity
 */
public class TaskEntity implements Serializable{

	private String TaskName;
	/**
	 * Defaults to 0 when unset.
	 */
	private int DayNum;
	private String TaskDescribe;
	/**
	 * Boxed Long, so an unset creation time is null; unboxing it without a check throws.
	 */
	private Long CreateTime;
	private Double tID;
	public String getTaskName() {
		return TaskName;
	}
	public void setTaskName(String taskName) {
		TaskName = taskName;
	}
	public int getDayNum() {
		return DayNum;
	}
	public void setDayNum(int dayNum) {
		DayNum = dayNum;
	}
	public String getTaskDescribe() {
		return TaskDescribe;
	}
	public void setTaskDescribe(String taskDescribe) {
		TaskDescribe = taskDescribe;
	}
	public Long getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(Long createTime) {
		CreateTime = createTime;
	}

}
