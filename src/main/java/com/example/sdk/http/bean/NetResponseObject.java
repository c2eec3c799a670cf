package com.example.sdk.http.bean;

import java.io.Serializable;

public class NetResponseObject<T> extends NetResponseBase implements Serializable{

	private static final long serialVersionUID = -4276421235630581243L;

	private T data;

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "NetResponseObject{" +
				super.toString()+
				", data=" + data +
				"} ";
	}
}
