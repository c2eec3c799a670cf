/*
 * Carries the status, error and paging fields that are common to responses. It also lets a caller
 * attach a callback to run after the request succeeds. setWhenSucDoOther stores the callback, and
 * whenSucdoOthers later hands the response it is given to that callback. whenSucdoOthers does
 * nothing when no callback is set.
 */
package com.example.sdk.http.bean;

import java.io.Serializable;

public class NetResponseBase implements Serializable{

	
	private static final long serialVersionUID = 2614250482510630587L;
	/**
	 * 错误码-多媒体接口
	 */
	protected int rs;

	/**
	 * 错误码
	 */
	protected String code;

	/**
	 * 错误详细
	 */
	protected String error;
	
	/**
	 * 0-获取一页记录数(多媒体接口)
	 */
	protected int count;

	/**一个记录满足分页条件的数据条数*/
	protected int total;
	
	/**
	 * 当前页(多媒体接口)
	 */
	protected int page;
	/**
	 * 当前页
	 */
	protected int index;
	/**
	 * 一页记录数
	 */
	protected int size;

	/**
	 * Success is judged by rs alone equalling 200. The string code is not consulted.
	 */
	public boolean isNetOk() {
		return rs==200;
	}

	public int getCount() {
		return count;
	}

	public String getError() {
		return error;
	}

	public int getIndex() {
		return index;
	}

	public int getPage() {
		return page;
	}

    public int getRs() {
        return rs;
    }

    public int getSize() {
        return size;
    }

	public int getTotal() {
		return total;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setPage(int page) {
		this.page = page;
	}

    public void setRs(int rs) {
        this.rs = rs;
    }

    public void setSize(int size) {
        this.size = size;
    }

	public void setTotal(int total) {
		this.total = total;
	}

	@Override
	public String toString() {
		// Leaves out code, index and size, so two responses that differ only in those fields print
		// the same.
		return "rs='" + rs + '\'' +
				", error='" + error + '\'' +
                ", count='" + count + '\'' +
				", page=" + page +
				", total=" + total;
	}

	private IWhenSucDoOther whenSucDoOther;

	/**
	 * 当请求成功后做的其他操作
	 */
	public NetResponseBase setWhenSucDoOther(IWhenSucDoOther whenSucDoOther) {
		// Returns this so the callback can be attached in the same expression that builds or
		// passes on the response.
		this.whenSucDoOther = whenSucDoOther;
		return this;
	}

	public interface IWhenSucDoOther{
		/**
		 * The method is generic over the response type, so an implementation can receive the
		 * concrete subclass the caller passes in.
		 */
		public <T extends NetResponseBase> void whenSucDoOther(T responseBase);
	}

	/**
	 * 调用已设置的成功后操作
	 */
	public <T extends NetResponseBase> void whenSucdoOthers(T responseJsonArray) {
		// If no callback was set, the call is skipped quietly instead of failing.
		if (whenSucDoOther!=null){
			whenSucDoOther.whenSucDoOther(responseJsonArray);
		}
	}
}
