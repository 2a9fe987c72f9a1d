/*
 * Builds one JAXB binding context that covers several groups of generated XML mapping classes: XML
 * digital signature types, XAdES 1.3.2 and 1.4.1 property types, OPC content-types and
 * relationships types, and identity and photo types. The imports exist so the single factory
 * method can name each class by its simple name. The one exception is the identity package's
 * ObjectFactory, which claims that simple name. The others are written out in full. Nothing is
 * cached or shared. Each call hands the whole class list to JAXBContext.newInstance and returns
 * the resulting context, which the caller then uses to create marshallers and unmarshallers.
 */
import be.fedict.eid.applet.service.signer.jaxb.identity.IdentityType;
import be.fedict.eid.applet.service.signer.jaxb.identity.ObjectFactory;
import be.fedict.eid.applet.service.signer.jaxb.identity.PhotoType;
import be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTDefault;
import be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTOverride;
import be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTTypes;
import be.fedict.eid.applet.service.signer.jaxb.opc.relationships.CTRelationship;
import be.fedict.eid.applet.service.signer.jaxb.opc.relationships.CTRelationships;
import be.fedict.eid.applet.service.signer.jaxb.xades132.AnyType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CRLIdentifierType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CRLRefType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CRLRefsType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CRLValuesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CertIDListType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CertIDType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CertificateValuesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CertifiedRolesListType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.ClaimedRolesListType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CommitmentTypeIndicationType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CommitmentTypeQualifiersListType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CompleteCertificateRefsType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CompleteRevocationRefsType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.CounterSignatureType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.DataObjectFormatType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.DigestAlgAndValueType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.DocumentationReferencesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.EncapsulatedPKIDataType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.GenericTimeStampType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.IdentifierType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.IncludeType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.IntegerListType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.NoticeReferenceType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.OCSPIdentifierType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.OCSPRefType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.OCSPRefsType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.OCSPValuesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.ObjectIdentifierType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.OtherCertStatusRefsType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.OtherCertStatusValuesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.OtherTimeStampType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.QualifyingPropertiesReferenceType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.QualifyingPropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.ReferenceInfoType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.ResponderIDType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.RevocationValuesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SPUserNoticeType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SigPolicyQualifiersListType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SignaturePolicyIdType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SignaturePolicyIdentifierType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SignatureProductionPlaceType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SignedDataObjectPropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SignedPropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SignedSignaturePropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.SignerRoleType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.UnsignedDataObjectPropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.UnsignedPropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.UnsignedSignaturePropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades132.XAdESTimeStampType;
import be.fedict.eid.applet.service.signer.jaxb.xades141.ValidationDataType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.CanonicalizationMethodType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.DSAKeyValueType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.DigestMethodType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.KeyInfoType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.KeyValueType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.ManifestType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.ObjectType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.PGPDataType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.RSAKeyValueType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.ReferenceType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.RetrievalMethodType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SPKIDataType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignatureMethodType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignaturePropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignaturePropertyType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignatureType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignatureValueType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignedInfoType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.TransformType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.TransformsType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.X509DataType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.X509IssuerSerialType;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Holds only the static context factory below. It has no fields and keeps no state between calls,
 * so callers that want to reuse a context must hold on to the returned value themselves.
 */
public class JAXBDebug {

    /**
     * Returns a newly built JAXBContext that knows every class listed in the call below, along
     * with whatever JAXB reaches from them through fields and annotations. Building a context
     * means JAXB reflects over all of these classes, so each call does that work again. Any
     * problem JAXB finds while building the binding model comes back as the declared JAXBException
     * rather than a partial context. Two examples are two classes mapping to the same XML type
     * name or an annotation JAXB cannot handle.
     */
    public static JAXBContext createContext(ClassLoader classLoader)
            throws JAXBException {
        // The order of the classes does not matter, because JAXB treats the arguments as a set of
        // roots. Listing a type here makes JAXB bind it even when no other listed class refers to
        // it. If a type is removed and nothing else reaches it, documents using that type can no
        // longer be bound to it by this context. Each package's ObjectFactory is passed as well,
        // so any element mappings it declares become part of the context. There are six such
        // factories in total. The identity one is passed by its imported simple name, and the five
        // for xmldsig, OPC content types, OPC relationships, XAdES 1.3.2 and XAdES 1.4.1 use fully
        // qualified names because the simple name is already taken. A new generated package needs
        // both its types and its ObjectFactory added here for the context to cover it.
        return JAXBContext.newInstance(SPUserNoticeType.class,
                XAdESTimeStampType.class, DataObjectFormatType.class,
                CertIDType.class, ReferenceType.class,
                SignatureValueType.class, SignaturePropertyType.class,
                CTRelationship.class, IdentityType.class, SPKIDataType.class,
                ObjectIdentifierType.class, OtherTimeStampType.class,
                UnsignedSignaturePropertiesType.class, CTTypes.class,
                SignatureType.class, CanonicalizationMethodType.class,
                SignaturePolicyIdentifierType.class,
                CompleteRevocationRefsType.class, CertifiedRolesListType.class,
                OCSPIdentifierType.class, ManifestType.class,
                SignatureProductionPlaceType.class,
                CompleteCertificateRefsType.class,
                SignedSignaturePropertiesType.class,
                SigPolicyQualifiersListType.class, OCSPValuesType.class,
                X509DataType.class, QualifyingPropertiesType.class,
                SignatureMethodType.class, SignedDataObjectPropertiesType.class,
                OtherCertStatusRefsType.class, SignaturePropertiesType.class,
                IntegerListType.class, IncludeType.class,
                ValidationDataType.class, ClaimedRolesListType.class,
                GenericTimeStampType.class, RetrievalMethodType.class,
                OCSPRefType.class, PhotoType.class,
                DocumentationReferencesType.class, TransformsType.class,
                KeyInfoType.class, ResponderIDType.class, RSAKeyValueType.class,
                CTDefault.class, SignaturePolicyIdType.class,
                EncapsulatedPKIDataType.class, CRLRefType.class,
                SignedPropertiesType.class, CounterSignatureType.class,
                CommitmentTypeIndicationType.class, CTOverride.class,
                UnsignedPropertiesType.class, CertIDListType.class,
                IdentifierType.class, RevocationValuesType.class,
                DigestMethodType.class, KeyValueType.class,
                SignedInfoType.class, OtherCertStatusValuesType.class,
                TransformType.class, CRLValuesType.class, PGPDataType.class,
                DSAKeyValueType.class, ReferenceInfoType.class,
                CRLRefsType.class, ObjectType.class, OCSPRefsType.class,
                SignerRoleType.class, CommitmentTypeQualifiersListType.class,
                CTRelationships.class, NoticeReferenceType.class,
                AnyType.class, CRLIdentifierType.class,
                X509IssuerSerialType.class, CertificateValuesType.class,
                DigestAlgAndValueType.class,
                QualifyingPropertiesReferenceType.class,
                UnsignedDataObjectPropertiesType.class, ObjectFactory.class,
                be.fedict.eid.applet.service.signer.jaxb.xmldsig.ObjectFactory.class,
                be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.ObjectFactory.class,
                be.fedict.eid.applet.service.signer.jaxb.opc.relationships.ObjectFactory.class,
                be.fedict.eid.applet.service.signer.jaxb.xades132.ObjectFactory.class,
                be.fedict.eid.applet.service.signer.jaxb.xades141.ObjectFactory.class);
    }

}
