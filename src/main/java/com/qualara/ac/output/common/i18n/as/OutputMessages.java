/*
 * Output message identifiers; OutputMessageException puts the constant's name into its message
 * text.
 */
package com.qualara.ac.output.common.i18n.as;

public enum OutputMessages {
	Bad_XML_File
}
