/*
 * Renders templates: Generator loads the template text through the loader, evaluates it with
 * Velocity with the model bound as model and the localization processor as processor, and returns
 * the rendered text.
 */
package com.qualara.ac.output.common;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

import java.io.StringWriter;

/**
 * Merges a Velocity template with a model, the processor at hand for localized texts.
 */
public class TableGenerator {
	private final ResourceLoaderBase loader;
	private final LocalizationProcessorBase processor;
	private final VelocityEngine engine = new VelocityEngine();

	public TableGenerator(ResourceLoaderBase loader, LocalizationProcessorBase processor) {
		this.loader = loader;
		this.processor = processor;
	}

	public LocalizationProcessorBase getProcessor() {
		return processor;
	}

	public String Generator(String templatePath, Object model) {
		VelocityContext context = new VelocityContext();
		context.put("model", model);
		context.put("processor", processor);
		StringWriter writer = new StringWriter();
		// The template path also serves as Velocity's log tag, so evaluation errors name the
		// template.
		engine.evaluate(context, writer, templatePath, loader.getResourceAsString(templatePath));
		return writer.toString();
	}
}
