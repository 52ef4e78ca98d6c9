/*
 * Acts as an applet-side client for a SOAP signing service: it fetches a document to sign and then
 * sends back a batch of signatures. Both service calls build a fresh port from a configured URL
 * and read the "strIdsAssinaturas" property, which maps document ids to signature ids. Call
 * inicializar, the URL setters and setProperties before downloading or uploading. After the upload
 * call returns, it runs script in the hosting page through the applet.
 */
package br.jus.trf4.assinador.sei;

import velredex.ArrayOfIdDocumentoAssinado;
import velredex.ArrayOfTamanhoAssinatura;
import velredex.AssinadorPortType;
import velredex.AssinadorService;

import br.jus.trf4.assinador.cliente.ServiceClient;

import java.applet.Applet;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Properties;

import netscape.javascript.JSObject;

import org.bouncycastle.util.encoders.Base64;

public class SEIClient implements ServiceClient {

	/**
	 * Filled by setProperties and read by both service calls. If "strIdsAssinaturas" is absent,
	 * getProperty returns null and the split calls throw NullPointerException.
	 */
	private Properties properties = new Properties();
	private String urlServicoDownload;
	private String urlServicoUpload;
	private Applet applet;

	@Override
	public void inicializar(Applet applet) throws Exception {
		this.applet = applet;
	}

	public void setUrlServicoUpload(String urlServicoUpload) {
		this.urlServicoUpload = urlServicoUpload;
	}

	public void setUrlServicoDownload(String urlServicoDownload) {
		this.urlServicoDownload = urlServicoDownload;
	}

	/**
	 * Each inner array holds a key at index 0 and a value at index 1. A repeated key overwrites
	 * the earlier value. An inner array shorter than two throws ArrayIndexOutOfBoundsException.
	 */
	public void setProperties(String[][] propriedades) {
		for (String[] umaProp : propriedades) {
			properties.put(umaProp[0], umaProp[1]);
		}
	}

	private Properties getProperties() {
		return properties;
	}

	@Override
	public byte[] downloadDocumento(String idDocumento) throws Exception {
		byte[] documentoDecodificado = null; 

		// The URL is used as the WSDL location, so urlServicoDownload must be set before this
		// call.
		AssinadorService servico = new AssinadorService(new URL(urlServicoDownload));
		AssinadorPortType portType = servico.getAssinadorPortService();

		// O metodo obterDocumentoAssinatura eh enviado com dois parametros:
		//   - Id da assinatura
		//   - Id do documento assinado
		// strIdsAssinaturas tem o formato idDocumento:idAssinatura|idDocumento:idAssinatura|...
		// Assim, o idAssinatura eh obtido procurando-se o idDocumento em strIdsAssinaturas.

		Properties properties = getProperties();
		String mapeamentoIdsAssinaturaIdsDocumento = properties.getProperty("strIdsAssinaturas");

		String idAssinatura = null;
		// With "10:7|11:8" and idDocumento "11", idAssinatura becomes "8". The loop does not stop
		// at a match, so the last duplicate wins. If nothing matches, null is sent as the
		// signature id.
		for (String mapeamentoIdAssinaturaIdDocumento : mapeamentoIdsAssinaturaIdsDocumento.split("[|]")) {
			if (idDocumento.equals(mapeamentoIdAssinaturaIdDocumento.split("[:]")[0])) {
				idAssinatura = mapeamentoIdAssinaturaIdDocumento.split("[:]")[1];
			}
		}
		String base64DocumentoAssinatura = portType.obterDocumentoAssinatura(idAssinatura, idDocumento);

		// A null or empty response is treated as a missing document.
		if (base64DocumentoAssinatura !=null && base64DocumentoAssinatura.length()!=0) {
			documentoDecodificado = Base64.decode(base64DocumentoAssinatura);
		} else {
			throw new Exception("Documento não foi localizado");
		}
		return documentoDecodificado;
	}

	@Override
	public String uploadAssinaturasDocumento(String[] arrIdsDocumentos, Integer[] arrTamanhoBytes, byte[] pacoteAssinaturas)
			throws Exception {
		AssinadorService servico = new AssinadorService(new URL(urlServicoUpload));
		AssinadorPortType portType = servico.getAssinadorPortService();	

		//
		// Gerar o hash do pacote com algoritmo sha256, em hexadecimal
		//
		MessageDigest md = MessageDigest.getInstance("SHA-256");
		// The hash covers the raw package bytes, not the Base64 text sent with it.
		md.update(pacoteAssinaturas);
		byte[] hash = md.digest();
		String strHash = binToHex(hash);

		String b64PacoteAssinaturas = new String(Base64.encode(pacoteAssinaturas), "UTF-8");

		//
		// Os ids dos documentos assinados e os tamanhos das assinaturas sao
		// passados como arrays.
		//
		ArrayOfIdDocumentoAssinado arrIdsDocumentosAssinados = new ArrayOfIdDocumentoAssinado();
		// The service pairs ids and sizes by position, so both arrays must keep the same order.
		arrIdsDocumentosAssinados.getIdDocumentoAssinado().addAll(Arrays.asList(arrIdsDocumentos));

		ArrayOfTamanhoAssinatura arrTamanhosAssinaturas = new ArrayOfTamanhoAssinatura();
		arrTamanhosAssinaturas.getTamanhoAssinatura().addAll(Arrays.asList(arrTamanhoBytes));

		//
		// idsAssinaturas recebe os ids de assinatura de strIdsAssinaturas
		// (a parte apos o ":" de cada item), separados por "|".
		//
		String mapeamentoIdsAssinaturaIdsDocumento = properties.getProperty("strIdsAssinaturas");
		String idsAssinaturas = new String();
		// For "10:7|11:8" this builds "7|8", following the property's order rather than
		// arrIdsDocumentos. An item without ':' throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < mapeamentoIdsAssinaturaIdsDocumento.split("[|]").length; i++) {
			idsAssinaturas += mapeamentoIdsAssinaturaIdsDocumento.split("[|]")[i].split("[:]")[1];
			if (i < (mapeamentoIdsAssinaturaIdsDocumento.split("[|]").length - 1)) {
				idsAssinaturas += "|";
			}
		}

		String retorno = portType.enviarAssinaturasDocumentos(arrIdsDocumentosAssinados, b64PacoteAssinaturas, strHash, arrTamanhosAssinaturas,
				idsAssinaturas);

		// This is reached only if the service call did not throw.
		JSObject win = JSObject.getWindow(this.applet);
		// Chama afterSign e submete o formulario frmAssinaturas.
		win.eval("afterSign();document.forms['frmAssinaturas'].submit();");

		return retorno;
	}

	private String binToHex(byte[] entrada) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < entrada.length; i++) {
			// Adding 0x100 forces three hex digits, and substring(1) keeps two with the leading
			// zero. For example, 0x0A gives 266, then "10a", then "0a".
			sb.append((Integer.toString((entrada[i] & 0xff) + 0x100, 16)).substring(1));
		}
		return sb.toString();
	}

}
