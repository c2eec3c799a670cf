/*
 * Holds one search record with ids, words, grade values, a creation Date and a Body reference, all
 * exposed through plain accessors. compareTo orders records by the grade field and places null
 * grades first. equals treats two records as equal only when they are the same object.
 */
package com.ixtalor.qingkcloud.bean;

import java.util.Date;

public class CustomerSearch implements Comparable<CustomerSearch>{
	private Integer customerSearchId;
	private Integer customerId;
	private String hotWords;
	private String hotId;
	private String type;
	private String hotGrade;
	private Date createTime;
	private Body body;
	private String grade;
	private String content;
	private String isDel;
	private String temp1;
	private String temp2;
	private String temp3;

	public Body getBody() {
		return body;
	}

	public String getContent() {
		return content;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Integer getCustomerId() {
		return customerId;
	}

	public Integer getCustomerSearchId() {
		return customerSearchId;
	}

	public String getGrade() {
		return grade;
	}

	public String getHotGrade() {
		return hotGrade;
	}

	public String getHotId() {
		return hotId;
	}

	public String getHotWords() {
		return hotWords;
	}

	public String getIsDel() {
		return isDel;
	}

	public String getTemp1() {
		return temp1;
	}

	public String getTemp2() {
		return temp2;
	}

	public String getTemp3() {
		return temp3;
	}

	public String getType() {
		return type;
	}

	public void setBody(Body body) {
		this.body = body;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public void setCustomerSearchId(Integer customerSearchId) {
		this.customerSearchId = customerSearchId;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public void setHotGrade(String hotGrade) {
		this.hotGrade = hotGrade;
	}

	public void setHotId(String hotId) {
		this.hotId = hotId;
	}

	public void setHotWords(String hotWords) {
		this.hotWords = hotWords;
	}

	public void setIsDel(String isDel) {
		this.isDel = isDel;
	}

	public void setTemp1(String temp1) {
		this.temp1 = temp1;
	}

	public void setTemp2(String temp2) {
		this.temp2 = temp2;
	}

	public void setTemp3(String temp3) {
		this.temp3 = temp3;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Null grades sort first, and two nulls compare equal; otherwise String.compareTo decides,
	 * which compares characters, not numbers. So grade "10" sorts before "9" because '1' < '9',
	 * and sorting grades null, "9", "10" yields null, "10", "9".
	 */
	@Override
	public int compareTo(CustomerSearch cs) {
		if(getGrade() == null || cs.getGrade() == null )
			return getGrade() == null ? (cs.getGrade() == null ? 0 : -1) : 1;
		else
			return getGrade().compareTo(cs.getGrade());
	}
	
	/**
	 * Gives the same result as Object.equals, reference identity, which matches the inherited
	 * hashCode. A TreeSet or TreeMap uses compareTo instead, so it keeps only one of two records
	 * with equal grades.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean flag = this == obj;
		return flag;
	}
	
}
