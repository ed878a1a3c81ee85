/*
 * Serializable wrapper that lets the caller's parameters travel as one Intent extra; getMap
 * returns the live map itself.
 */
package com.zentetec.more.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 调用方传入的参数（extra "params"）
 */
public class ParamMap implements Serializable {
	private Map<String, Object> map = new HashMap<String, Object>();

	public Map<String, Object> getMap() {
		return map;
	}
}
