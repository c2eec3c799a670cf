/*
 * Adds a paged ListObj payload to the base response fields. isDataValued is true only when the
 * payload exists and holds at least one element.
 */
package com.example.sdk.http.bean;

import java.io.Serializable;

public class NetResponseObjectArray<T> extends NetResponseBase implements Serializable{

	private static final long serialVersionUID = -8350123456433855153L;

	private ListObj<T> data;


	public ListObj<T> getData() {
		return data;
	}

	public boolean isDataValued(){
		return data!=null&&data.size()>0;
	}

	public void setData(ListObj<T> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "NetResponseJsonArray{" +
				super.toString()+
				", data=" + data +
				"} ";
	}

	/**
	 * This overload narrows the argument to the same generic response type. It then forwards to
	 * the base, which runs any stored callback.
	 */
	public void whenSucdoOthers(NetResponseObjectArray<T> responseJsonArray) {
		super.whenSucdoOthers(responseJsonArray);
	}
}
