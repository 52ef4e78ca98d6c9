package br.jus.trf4.assinador.exemplo;

import br.jus.trf4.assinador.sei.SEIClient;

import java.applet.Applet;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Faz a parte do applet de assinatura, sem assinar: baixa cada documento de strIdsAssinaturas para
 * um arquivo com o nome do seu id, e envia as assinaturas dadas em arquivos, uma por documento, na
 * mesma ordem.
 * Uso: Exemplo <url do WSDL> <strIdsAssinaturas, ex. 10:7|11:8> <assinatura> [<assinatura> ...]
 */
public class Exemplo {

	public static void main(String[] args) throws Exception {
		SEIClient cliente = new SEIClient();
		cliente.inicializar(new Applet());
		cliente.setUrlServicoDownload(args[0]);
		cliente.setUrlServicoUpload(args[0]);
		cliente.setProperties(new String[][] {{"strIdsAssinaturas", args[1]}});

		String[] itens = args[1].split("[|]");
		String[] idsDocumentos = new String[itens.length];
		Integer[] tamanhos = new Integer[itens.length];
		ByteArrayOutputStream pacote = new ByteArrayOutputStream();
		for (int i = 0; i < itens.length; i++) {
			idsDocumentos[i] = itens[i].split("[:]")[0];
			Files.write(Paths.get(idsDocumentos[i]), cliente.downloadDocumento(idsDocumentos[i]));
			byte[] assinatura = Files.readAllBytes(Paths.get(args[2 + i]));
			tamanhos[i] = assinatura.length;
			pacote.write(assinatura);
		}
		System.out.println(cliente.uploadAssinaturasDocumento(idsDocumentos, tamanhos, pacote.toByteArray()));
	}
}
