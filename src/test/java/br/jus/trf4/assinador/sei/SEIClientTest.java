/*
 * Tests SEIClient against the stub signature service, published on a free local port and serving a
 * temporary folder. Each test gets a fresh folder holding files 10_7 and 11_8, a fresh endpoint,
 * and a captured standard output, so the scripts that the JSObject stub prints can be checked. The
 * tests cover download by document id, an unknown document, an accepted upload and a rejected one.
 */
package br.jus.trf4.assinador.sei;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.Applet;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sei.ServicoAssinador;

class SEIClientTest {

	/**
	 * Script expected on standard output after an accepted upload, since the JSObject stub prints
	 * scripts instead of running them.
	 */
	private static final String SUBMETE = "afterSign();document.forms['frmAssinaturas'].submit();";

	@TempDir
	Path pasta;

	private Endpoint servico;
	private String urlWsdl;
	/**
	 * Holds a zero byte and 0xff, so the download must keep arbitrary bytes through Base64, not
	 * only text.
	 */
	private final byte[] documento10 = {'%', 'P', 'D', 'F', 0, (byte) 0xff, 10};
	private final byte[] documento11 = "segundo documento".getBytes();
	private final PrintStream saidaOriginal = System.out;
	private final ByteArrayOutputStream saida = new ByteArrayOutputStream();

	@BeforeEach
	void publicarServico() throws Exception {
		// Names follow idDocumento_idAssinatura, the way the stub service resolves them, so "10:7"
		// in strIdsAssinaturas points at 10_7.
		Files.write(pasta.resolve("10_7"), documento10);
		Files.write(pasta.resolve("11_8"), documento11);
		int porta;
		// Port 0 lets the system pick a free port, and the socket is closed so that the endpoint
		// can bind that port.
		try (ServerSocket livre = new ServerSocket(0)) {
			porta = livre.getLocalPort();
		}
		String endereco = "http://127.0.0.1:" + porta + "/assinador";
		servico = Endpoint.publish(endereco, new ServicoAssinador(pasta));
		urlWsdl = endereco + "?wsdl";
		System.setOut(new PrintStream(saida, true));
	}

	@AfterEach
	void pararServico() {
		// Output is restored first so that later tests and the runner print normally.
		System.setOut(saidaOriginal);
		servico.stop();
	}

	private SEIClient cliente(String strIdsAssinaturas) throws Exception {
		SEIClient cliente = new SEIClient();
		cliente.inicializar(new Applet());
		cliente.setUrlServicoDownload(urlWsdl);
		cliente.setUrlServicoUpload(urlWsdl);
		// The ids after each colon are the signature ids that end up in the stored names, for
		// example 10_7.p7s in the upload test.
		cliente.setProperties(new String[][] {{"strIdsAssinaturas", strIdsAssinaturas}});
		return cliente;
	}

	@Test
	void baixaCadaDocumentoPeloSeuIdDeAssinatura() throws Exception {
		SEIClient cliente = cliente("10:7|11:8|12:9");
		assertArrayEquals(documento10, cliente.downloadDocumento("10"));
		assertArrayEquals(documento11, cliente.downloadDocumento("11"));
		// No file 12_9 exists, so the stub returns an empty string, and the client is expected to
		// report it with this message.
		Exception erro = assertThrows(Exception.class, () -> cliente.downloadDocumento("12"));
		assertEquals("Documento não foi localizado", erro.getMessage());
	}

	@Test
	void enviaAsAssinaturasEMandaAPaginaSubmeter() throws Exception {
		// Sizes 3 and 4 split the 7-byte package into {1, 2, 3} for document 10 and {4, 5, 6, 7}
		// for document 11.
		String retorno = cliente("10:7|11:8").uploadAssinaturasDocumento(new String[] {"10", "11"},
				new Integer[] {3, 4}, new byte[] {1, 2, 3, 4, 5, 6, 7});
		assertTrue(retorno.contains("10, 11"), retorno);
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(pasta.resolve("10_7.p7s")));
		assertArrayEquals(new byte[] {4, 5, 6, 7}, Files.readAllBytes(pasta.resolve("11_8.p7s")));
		assertTrue(saida.toString().contains(SUBMETE));
	}

	@Test
	void pacoteRecusadoNaoSubmeteAPagina() throws Exception {
		SEIClient cliente = cliente("10:7|11:8");
		// Sizes 3 + 3 = 6 do not match the 7 bytes, so the stub rejects the package before writing
		// any file, and the page must not be submitted.
		assertThrows(Exception.class, () -> cliente.uploadAssinaturasDocumento(new String[] {"10", "11"},
				new Integer[] {3, 3}, new byte[] {1, 2, 3, 4, 5, 6, 7}));
		assertFalse(saida.toString().contains(SUBMETE));
		assertFalse(Files.exists(pasta.resolve("10_7.p7s")));
	}
}
