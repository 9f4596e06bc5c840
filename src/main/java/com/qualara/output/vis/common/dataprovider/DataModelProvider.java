package com.qualara.output.vis.common.dataprovider;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The categories of each field of each data set, as the host sets them.
 */
public class DataModelProvider {

    private final Map<String, List<?>> categories = new HashMap<String, List<?>>();

    public void setCategories(int dataIndex, String fieldName, List<?> fieldCategories) {
        categories.put(dataIndex + "/" + fieldName, fieldCategories);
    }

    // Empty for a field with no categories.
    public List<?> getCategories(int dataIndex, String fieldName) {
        return categories.getOrDefault(dataIndex + "/" + fieldName, Collections.emptyList());
    }
}
