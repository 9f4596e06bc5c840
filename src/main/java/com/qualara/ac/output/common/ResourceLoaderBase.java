/*
 * Subclasses supply the raw stream for a path, and getResourceAsString reads it whole as UTF-8 and
 * closes it.
 */
package com.qualara.ac.output.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Loads the output's resources, such as templates.
 */
public abstract class ResourceLoaderBase {
	protected abstract InputStream getResourceAsStream(String path);

	public String getResourceAsString(String path) {
		try (InputStream in = getResourceAsStream(path)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			// Rethrown unchecked, so callers such as TableGenerator need no throws clause.
			throw new UncheckedIOException(e);
		}
	}
}
