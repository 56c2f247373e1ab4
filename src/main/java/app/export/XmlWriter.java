/*
 * Base for writers that emit XML through one shared XmlSerializer. writeElement opens a tag with
 * optional attributes, writes optional text, then closes that same tag. startTag can also be used
 * on its own when child elements follow, and the caller then ends the tag through the serializer.
 */
package app.export;

import app.extensions.ExtensionsKt;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public abstract class XmlWriter {
	public final XmlSerializer serializer;

	public final void writeElement(String namespace, String name, String output, String... withAttrs) throws IOException {
		this.startTag(namespace, name, withAttrs);
		if (output != null) {
			this.serializer.text(output);
		}

		this.serializer.endTag(namespace, name);
	}

	public final void startTag(String namespace, String name, String... withAttrs) throws IOException {
		this.serializer.startTag(namespace, name);
		if (withAttrs != null) {
			// Attributes come as name/value pairs
			if (!(withAttrs.length % 2 == 0)) {
				// An odd count leaves a name without a value, and the start tag has already been
				// written when this throws.
				throw new IllegalArgumentException();
			} else {
				int i = 0;

				for(int length = withAttrs.length; i < length; i += 2) {
					// Attributes carry no namespace; for example withAttrs {"id","7","kind","a"}
					// writes id="7" and kind="a".
					this.serializer.attribute(null, withAttrs[i], withAttrs[i + 1]);
				}

			}
		}
	}

	public XmlWriter(XmlSerializer serializer) {
		ExtensionsKt.requireNotNull(serializer, null);
		this.serializer = serializer;
	}
}
