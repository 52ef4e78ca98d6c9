/*
 * Declares the RPC-style SOAP port in namespace "velredex" through which SEIClient reaches the
 * signing service. One operation returns a single document as Base64 given a signature id and a
 * document id. The other uploads a Base64 signature package with its SHA-256 hex hash,
 * per-document ids and signature sizes, and a "|"-joined string of signature ids, and returns a
 * string.
 */
package velredex;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "velredex", name = "assinadorPortType")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface AssinadorPortType {

    // Returns the document content as Base64; SEIClient treats a null or empty answer as not
    // found.
    @WebMethod(action = "velredex/obterDocumentoAssinatura")
    @WebResult(name = "base64DocumentoAssinatura", partName = "base64DocumentoAssinatura")
    public String obterDocumentoAssinatura(
        @WebParam(partName = "IdAssinatura", name = "IdAssinatura")
        String idAssinatura,
        @WebParam(partName = "IdDocumento", name = "IdDocumento")
        String idDocumento
    );

    // Positions in the id array and the size array correspond to each other.
    @WebMethod(action = "velredex/enviarAssinaturasDocumentos")
    @WebResult(name = "retorno", partName = "retorno")
    public String enviarAssinaturasDocumentos(
        @WebParam(partName = "arrIdsDocumentosAssinados", name = "arrIdsDocumentosAssinados")
        ArrayOfIdDocumentoAssinado arrIdsDocumentosAssinados,
        @WebParam(partName = "Base64PacoteAssinaturas", name = "Base64PacoteAssinaturas")
        String base64PacoteAssinaturas,
        @WebParam(partName = "HashPacoteAssinaturas", name = "HashPacoteAssinaturas")
        String hashPacoteAssinaturas,
        @WebParam(partName = "arrTamanhosAssinaturas", name = "arrTamanhosAssinaturas")
        ArrayOfTamanhoAssinatura arrTamanhosAssinaturas,
        @WebParam(partName = "arrIdsAssinaturas", name = "arrIdsAssinaturas")
        String arrIdsAssinaturas
    );
}
