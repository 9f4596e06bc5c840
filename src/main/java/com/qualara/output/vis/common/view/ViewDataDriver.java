/*
 * Base for chart data drivers: the engine calls setData with the template's data sets and a
 * category provider, then processData with a source id and a parameter, after which the subclass
 * answers getFields and getRows. Protected helpers turn JSON values into numbers, index nested
 * arrays and read a field's categories as strings.
 */
package com.qualara.output.vis.common.view;

import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.DataModelProvider;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a chart template's data into the fields and rows that the visualization engine draws.
 */
public abstract class ViewDataDriver {

    protected TemplateDataSpec[] templateDataArray;
    protected DataModelProvider dataModelProvider;

    // The engine hands in the template's data sets and their categories before processData.
    public void setData(TemplateDataSpec[] templateDataArray, DataModelProvider dataModelProvider) {
        this.templateDataArray = templateDataArray;
        this.dataModelProvider = dataModelProvider;
    }

    public abstract void processData(String sourceID, Object param);

    public abstract ViewInteractivityResult getEventRawData(String event, SceneItem[] items);

    public abstract List<List<Number>> getRows();

    public abstract List<OutPutDataProviderField> getFields();

    /**
     * Null stays null; any other value goes through parseObjectAsDouble and is truncated toward
     * zero, so 2.9 gives 2 and -2.9 gives -2.
     */
    protected Integer parseObjectAsInt(Object value) {
        return value == null ? null : (int) parseObjectAsDouble(value);
    }

    /**
     * Numbers convert directly; anything else is parsed from its string form, so "1.5" gives 1.5,
     * while null or non-numeric text throws NumberFormatException.
     */
    protected double parseObjectAsDouble(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value));
    }

    /**
     * Reads item col of item row through BasicFactory.
     */
    protected Object getObjectFrom2DArray(Object array, int row, int col) {
        return BasicFactory.getArrayItem(BasicFactory.getArrayItem(array, row), col);
    }

    /**
     * Turns each category held under dataIndex and the field's name into a string, giving an empty
     * list when none were set.
     */
    protected List<String> getFieldCatAsStringList(DataModelProvider provider, TemplateFieldSpec field, int dataIndex) {
        List<String> categories = new ArrayList<String>();
        for (Object category : provider.getCategories(dataIndex, field.name)) {
            categories.add(String.valueOf(category));
        }
        return categories;
    }
}
