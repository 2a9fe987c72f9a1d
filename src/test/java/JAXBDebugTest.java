/*
 * Checks that the one JAXBContext from JAXBDebug.createContext reads and writes documents across
 * several bound schemas. A @BeforeClass hook builds the context once into a static field, and each
 * test goes through read, which unmarshals a string and unwraps the JAXBElement around the root.
 * One test round-trips an XML signature carrying XAdES qualifying properties and compares the
 * Target attribute before and after. Another reads roots from the content-type, relationship,
 * identity and XAdES 1.4.1 schemas. The last expects an element with no declaration to be
 * rejected.
 */
import be.fedict.eid.applet.service.signer.jaxb.identity.IdentityType;
import be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTDefault;
import be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTOverride;
import be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTTypes;
import be.fedict.eid.applet.service.signer.jaxb.opc.relationships.CTRelationship;
import be.fedict.eid.applet.service.signer.jaxb.opc.relationships.CTRelationships;
import be.fedict.eid.applet.service.signer.jaxb.opc.relationships.STTargetMode;
import be.fedict.eid.applet.service.signer.jaxb.xades132.QualifyingPropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades141.ValidationDataType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignatureType;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.UnmarshalException;
import javax.xml.transform.stream.StreamSource;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Each test goes through the one context that {@link JAXBDebug#createContext} builds.
 */
public class JAXBDebugTest {

    /**
     * Shared by the signature test and the unknown-root test, so the rejected element sits in a
     * namespace the context does know and the failure comes from the element name alone.
     */
    private static final String DS = "http://www.w3.org/2000/09/xmldsig#";

    /**
     * Set once before any test runs; each call then takes a fresh unmarshaller or marshaller from
     * it.
     */
    private static JAXBContext context;

    @BeforeClass
    public static void createContext() throws Exception {
        context = JAXBDebug.createContext(JAXBDebugTest.class.getClassLoader());
    }

    private static Object read(String xml) throws Exception {
        Object root = context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)));
        // The cast requires every root read here to come back wrapped in a JAXBElement; a root
        // returned as the bound object itself would throw ClassCastException.
        return ((JAXBElement<?>) root).getValue();
    }

    private static String qualifyingTarget(SignatureType signature) {
        // Takes the first ds:Object and its first content item, which is the QualifyingProperties
        // element only because the inputs carry no whitespace before it.
        JAXBElement<?> properties = (JAXBElement<?>) signature.getObject().get(0).getContent().get(0);
        return ((QualifyingPropertiesType) properties.getValue()).getTarget();
    }

    @Test
    public void signatureWithQualifyingPropertiesReadsTypedAndWritesBack() throws Exception {
        String xml = "<ds:Signature xmlns:ds='" + DS + "' xmlns:xades='http://uri.etsi.org/01903/v1.3.2#'"
                + " Id='sig'><ds:SignedInfo>"
                + "<ds:CanonicalizationMethod Algorithm='http://www.w3.org/2001/10/xml-exc-c14n#'/>"
                + "<ds:SignatureMethod Algorithm='http://www.w3.org/2001/04/xmldsig-more#rsa-sha256'/>"
                + "<ds:Reference URI='#doc'><ds:DigestMethod Algorithm='http://www.w3.org/2001/04/xmlenc#sha256'/>"
                + "<ds:DigestValue>AAAA</ds:DigestValue></ds:Reference>"
                + "<ds:Reference URI='#props'><ds:DigestMethod Algorithm='http://www.w3.org/2001/04/xmlenc#sha256'/>"
                + "<ds:DigestValue>AAAA</ds:DigestValue></ds:Reference>"
                + "</ds:SignedInfo><ds:SignatureValue>AAAA</ds:SignatureValue>"
                + "<ds:Object><xades:QualifyingProperties Target='#sig'><xades:SignedProperties Id='props'>"
                + "<xades:SignedSignatureProperties><xades:SigningTime>2026-01-02T03:04:05Z</xades:SigningTime>"
                + "</xades:SignedSignatureProperties></xades:SignedProperties></xades:QualifyingProperties>"
                + "</ds:Object></ds:Signature>";
        SignatureType signature = (SignatureType) read(xml);
        // The two references are #doc and #props, in document order.
        assertEquals(2, signature.getSignedInfo().getReference().size());
        // #sig matches the Id on the Signature element itself.
        assertEquals("#sig", qualifyingTarget(signature));

        StringWriter written = new StringWriter();
        // The bare SignatureType is wrapped through the xmldsig factory so the marshaller has the
        // ds:Signature element name to write.
        context.createMarshaller().marshal(
                new be.fedict.eid.applet.service.signer.jaxb.xmldsig.ObjectFactory().createSignature(signature),
                written);
        assertEquals("#sig", qualifyingTarget((SignatureType) read(written.toString())));
    }

    @Test
    public void rootsDeclaredOnlyInOnePackageFactoryRead() throws Exception {
        List<Object> entries = ((CTTypes) read(
                "<Types xmlns='http://schemas.openxmlformats.org/package/2006/content-types'>"
                + "<Default Extension='xml' ContentType='application/xml'/>"
                + "<Override PartName='/a.xml' ContentType='text/plain'/></Types>"))
                .getDefaultOrOverride();
        // The default and override entries share one list in document order, so Default is at
        // index 0 and Override at index 1.
        assertEquals("xml", ((CTDefault) entries.get(0)).getExtension());
        assertEquals("/a.xml", ((CTOverride) entries.get(1)).getPartName());

        List<CTRelationship> relationships = ((CTRelationships) read(
                "<Relationships xmlns='http://schemas.openxmlformats.org/package/2006/relationships'>"
                + "<Relationship Id='r1' Type='urn:t' Target='a.xml'/>"
                + "<Relationship Id='r2' Type='urn:t' Target='http://example.org/' TargetMode='External'/>"
                + "</Relationships>")).getRelationship();
        assertEquals(2, relationships.size());
        // Only the second relationship sets TargetMode, and 'External' maps to the EXTERNAL
        // constant.
        assertEquals(STTargetMode.EXTERNAL, relationships.get(1).getTargetMode());

        IdentityType identity = (IdentityType) read("<Identity xmlns='urn:signer:identity:1.0'>"
                + "<Name>Doe</Name><FirstName>Jane</FirstName><Gender>F</Gender>"
                + "<DateOfBirth>1990-01-02</DateOfBirth></Identity>");
        assertEquals("Doe", identity.getName());

        // Even an empty element reads as ValidationDataType.
        assertTrue(read("<TimeStampValidationData xmlns='http://uri.etsi.org/01903/v1.4.1#'/>")
                instanceof ValidationDataType);
    }

    @Test
    public void undeclaredRootFails() throws Exception {
        try {
            read("<ds:Unknown xmlns:ds='" + DS + "'/>");
            // fail throws AssertionError, which the UnmarshalException handler does not catch, so
            // the test fails if the unknown root is accepted.
            fail();
        } catch (UnmarshalException e) {
            // The message is passed as the assertion text, so a different rejection reason shows
            // up in the failure report.
            assertTrue(e.getMessage(), e.getMessage().contains("unexpected element"));
        }
    }
}
