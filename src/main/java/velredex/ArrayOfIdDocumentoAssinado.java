package velredex;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de ArrayOfIdDocumentoAssinado complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfIdDocumentoAssinado">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence maxOccurs="unbounded">
 *         &lt;element name="IdDocumentoAssinado" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfIdDocumentoAssinado", propOrder = {
    "idDocumentoAssinado"
})
public class ArrayOfIdDocumentoAssinado {

    // Bound by field access, so JAXB fills this list directly while unmarshalling. It stays null
    // when no IdDocumentoAssinado element is present or nothing was added.
    @XmlElement(name = "IdDocumentoAssinado")
    protected List<String> idDocumentoAssinado;

    /**
     * Gets the value of the idDocumentoAssinado property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the idDocumentoAssinado property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIdDocumentoAssinado().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getIdDocumentoAssinado() {
        // Lazy creation means callers never get null. An instance with no elements yields an empty
        // list.
        if (idDocumentoAssinado == null) {
            idDocumentoAssinado = new ArrayList<String>();
        }
        // Returns the live list. Items added here are marshalled in insertion order as repeated
        // IdDocumentoAssinado elements.
        return this.idDocumentoAssinado;
    }

}
