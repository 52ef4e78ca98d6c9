package velredex;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the velredex package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: velredex
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ArrayOfTamanhoAssinatura }
     * 
     */
    public ArrayOfTamanhoAssinatura createArrayOfTamanhoAssinatura() {
        // Returns an empty wrapper. Its list is created on first getTamanhoAssinatura call.
        return new ArrayOfTamanhoAssinatura();
    }

    /**
     * Create an instance of {@link ArrayOfIdDocumentoAssinado }
     * 
     */
    public ArrayOfIdDocumentoAssinado createArrayOfIdDocumentoAssinado() {
        // Also registered through @XmlSeeAlso on the port type, so the JAXB context knows both
        // wrappers.
        return new ArrayOfIdDocumentoAssinado();
    }

}
