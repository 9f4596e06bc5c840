/*
 * Keys used to look up each SVM input in an InputContainer.
 */
package com.qualara.ac.output.svm.output.data;

import com.qualara.ac.output.base.InputContainer;

public enum SVMContainerType  implements InputContainer.Container_Type  {
	PMML,STATXML,NOTIFICATION,DATAMODEL
}
