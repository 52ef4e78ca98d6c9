package velredex;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de ArrayOfTamanhoAssinatura complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfTamanhoAssinatura">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence maxOccurs="unbounded">
 *         &lt;element name="TamanhoAssinatura" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTamanhoAssinatura", propOrder = {
    "tamanhoAssinatura"
})
public class ArrayOfTamanhoAssinatura {

    // The explicit Integer type maps each xs:int element to a boxed value. The field stays null
    // until the getter runs or unmarshalling finds elements.
    @XmlElement(name = "TamanhoAssinatura", type = Integer.class)
    protected List<Integer> tamanhoAssinatura;

    /**
     * Gets the value of the tamanhoAssinatura property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tamanhoAssinatura property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTamanhoAssinatura().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getTamanhoAssinatura() {
        // Created on first access so the getter never returns null. Additions through the returned
        // list are what gets marshalled, one TamanhoAssinatura element each, in list order.
        if (tamanhoAssinatura == null) {
            tamanhoAssinatura = new ArrayList<Integer>();
        }
        return this.tamanhoAssinatura;
    }

}
