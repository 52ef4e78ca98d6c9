package br.jus.trf4.assinador.cliente;

import java.applet.Applet;

/**
 * O que o applet de assinatura chama no cliente do servico: inicializar com o proprio applet,
 * baixar cada documento a assinar e enviar o pacote de assinaturas.
 */
public interface ServiceClient {

	void inicializar(Applet applet) throws Exception;

	byte[] downloadDocumento(String idDocumento) throws Exception;

	String uploadAssinaturasDocumento(String[] arrIdsDocumentos, Integer[] arrTamanhoBytes, byte[] pacoteAssinaturas)
			throws Exception;
}
