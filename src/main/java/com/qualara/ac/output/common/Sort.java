package com.qualara.ac.output.common;

import java.util.ArrayList;
import java.util.List;

public class Sort {
	// The indexes that order the values largest first; ties keep their first order.
	public static List<Integer> getsortindex(List<Double> values) {
		List<Integer> indexes = new ArrayList<Integer>();
		for (int i = 0; i < values.size(); i++) {
			indexes.add(i);
		}
		indexes.sort((a, b) -> Double.compare(values.get(b), values.get(a)));
		return indexes;
	}

	public static <T> List<T> sortByIndex(List<T> list, List<Integer> indexes) {
		List<T> sorted = new ArrayList<T>();
		for (Integer index : indexes) {
			sorted.add(list.get(index));
		}
		return sorted;
	}
}
