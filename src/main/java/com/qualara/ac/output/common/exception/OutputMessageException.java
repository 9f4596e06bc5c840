package com.qualara.ac.output.common.exception;

import com.qualara.ac.output.common.i18n.as.OutputMessages;

/**
 * An output message raised by a module, with its detail.
 */
public class OutputMessageException extends Exception {
	public OutputMessageException(OutputMessages outputMessage, String detail, String module) {
		super(module + " " + outputMessage + ": " + detail);
	}
}
