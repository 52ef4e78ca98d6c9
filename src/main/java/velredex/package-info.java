/**
 * Places this package's XML elements in the "velredex" namespace.
 */
@XmlSchema(namespace = "velredex")
package velredex;

import javax.xml.bind.annotation.XmlSchema;
