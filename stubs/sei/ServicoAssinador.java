/*
 * Stand-in for SEI's signature web service, which can't be had here. It serves the documents of
 * a folder and stores there the signatures it is sent: the document of idDocumento 10 and
 * idAssinatura 7 is the file 10_7, and its signature goes to 10_7.p7s.
 * Start: java sei.ServicoAssinador <porta> <pasta>; WSDL at http://127.0.0.1:<porta>/assinador?wsdl
 */
package sei;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import velredex.ArrayOfIdDocumentoAssinado;
import velredex.ArrayOfTamanhoAssinatura;
import velredex.AssinadorPortType;

@WebService(endpointInterface = "velredex.AssinadorPortType", serviceName = "assinadorService",
		portName = "assinadorPortService", targetNamespace = "velredex")
public class ServicoAssinador implements AssinadorPortType {

	private final Path pasta;

	public ServicoAssinador(Path pasta) {
		this.pasta = pasta;
	}

	@Override
	public String obterDocumentoAssinatura(String idAssinatura, String idDocumento) {
		Path documento = pasta.resolve(idDocumento + "_" + idAssinatura);
		if (!Files.isRegularFile(documento)) {
			return "";
		}
		try {
			return Base64.getEncoder().encodeToString(Files.readAllBytes(documento));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public String enviarAssinaturasDocumentos(ArrayOfIdDocumentoAssinado arrIdsDocumentosAssinados,
			String base64PacoteAssinaturas, String hashPacoteAssinaturas, ArrayOfTamanhoAssinatura arrTamanhosAssinaturas,
			String arrIdsAssinaturas) {
		byte[] pacote = Base64.getDecoder().decode(base64PacoteAssinaturas);
		if (!HexFormat.of().formatHex(sha256(pacote)).equals(hashPacoteAssinaturas)) {
			throw new IllegalArgumentException("Hash do pacote de assinaturas não confere");
		}
		List<String> idsDocumentos = arrIdsDocumentosAssinados.getIdDocumentoAssinado();
		List<Integer> tamanhos = arrTamanhosAssinaturas.getTamanhoAssinatura();
		String[] idsAssinaturas = arrIdsAssinaturas.split("[|]");
		if (tamanhos.size() != idsDocumentos.size() || idsAssinaturas.length != idsDocumentos.size()) {
			throw new IllegalArgumentException("Números de documentos, tamanhos e assinaturas diferem");
		}
		if (tamanhos.stream().mapToInt(Integer::intValue).sum() != pacote.length) {
			throw new IllegalArgumentException("Tamanhos não somam o tamanho do pacote de assinaturas");
		}
		int inicio = 0;
		try {
			for (int i = 0; i < idsDocumentos.size(); i++) {
				Files.write(pasta.resolve(idsDocumentos.get(i) + "_" + idsAssinaturas[i] + ".p7s"),
						Arrays.copyOfRange(pacote, inicio, inicio + tamanhos.get(i)));
				inicio += tamanhos.get(i);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return idsDocumentos.size() + " assinatura(s) armazenada(s), documentos " + String.join(", ", idsDocumentos);
	}

	private static byte[] sha256(byte[] dados) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(dados);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void main(String[] args) {
		String endereco = "http://127.0.0.1:" + args[0] + "/assinador";
		Endpoint.publish(endereco, new ServicoAssinador(Paths.get(args[1])));
		System.out.println("Servico publicado: " + endereco + "?wsdl");
	}
}
