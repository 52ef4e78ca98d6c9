package velredex;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * There is no no-argument constructor, so callers always pass a WSDL URL. The namespace here must
 * equal the one in package-info and the port type.
 */
@WebServiceClient(name = "assinadorService", 
                  wsdlLocation = "file:/Y:/Tmp/sei3.wsdl",
                  targetNamespace = "velredex") 
public class AssinadorService extends Service {

    public AssinadorService(URL wsdlLocation) {
        // The service QName must name a service in the WSDL at the given URL, or construction
        // fails.
        super(wsdlLocation, new QName("velredex", "assinadorService"));
    }

    public AssinadorService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     *
     * @return
     *     returns AssinadorPortType
     */
    @WebEndpoint(name = "assinadorPortService")
    public AssinadorPortType getAssinadorPortService() {
        // Each call creates a new proxy. The port QName must exist in the WSDL.
        return super.getPort(new QName("velredex", "assinadorPortService"), AssinadorPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns AssinadorPortType
     */
    @WebEndpoint(name = "assinadorPortService")
    public AssinadorPortType getAssinadorPortService(WebServiceFeature... features) {
        // Features not passed keep their default values.
        return super.getPort(new QName("velredex", "assinadorPortService"), AssinadorPortType.class, features);
    }

}
