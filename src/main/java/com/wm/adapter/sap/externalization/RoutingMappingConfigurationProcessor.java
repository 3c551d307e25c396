/*
 * Keeps the WmSAP routing configuration file cbr.cnf in step with externalized properties.
 * getTemplateProperties decodes the file and flattens its inbound and outbound sections into keys
 * of the form direction.idocType.service and direction.idocType.active. process checks that the
 * file exists and passes it, with the properties, to the inherited processIDataXML.
 * processVariables applies properties in that same key form to a routing root: it creates missing
 * sections, adds or updates UserExitService entries per IDoc type, and reports whether anything
 * changed. Switching an entry to active, or adding it as active, first deactivates every entry of
 * that IDoc type.
 */
package com.wm.adapter.sap.externalization;

import com.softwareag.is.dynamicvariables.DynamicVariablesException;
import com.softwareag.is.dynamicvariables.DynamicVariablesHelper;
import com.softwareag.is.dynamicvariables.DynamicVariablesLogger;
import com.softwareag.is.dynamicvariables.resources.DynamicVariablesMsgBundle;
import com.softwareag.util.IDataMap;
import com.wm.adapter.sap.mapping.UserExitService;
import com.wm.app.b2b.server.Server;
import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;
import com.wm.data.IDataUtil;
import com.wm.lang.ns.NSName;
import com.wm.pkg.art.externalization.AdapterConfigurationProcessor;
import com.wm.util.coder.IDataCoder;
import com.wm.util.coder.IDataXMLCoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

public class RoutingMappingConfigurationProcessor extends AdapterConfigurationProcessor {

    private static final String WMSAP_PACKAGE_NAME = "WmSAP";

    /**
     * Resolved against the WmSAP package directory, so the file read and checked is config/cbr.cnf
     * under that package.
     */
    private static final String ROUTING_MAPPING_CONFIG_FILE_PATH = "/config/cbr.cnf";

    private static final String DOT = ".";
    
    private static final String ROUTING_MAPPING_CONFIG_TYPE = "RoutingMapping";
    
    /** IData for inbound */
    private static final String ROUTING_MAPPING_INBOUND = "inbound";
    
    /** IData for outbound */
    private static final String ROUTING_MAPPING_OUTBOUND = "outbound";
    
    private static final String ROUTING_MAPPING_SERVICE = "service";

    private static final String ROUTING_MAPPING_ACTIVE = "active";
    
    /**
     * Text form of the active flag in property values; these are the same yes and no strings
     * UserExitService uses when encoding its active field.
     */
    private static final String ACTIVE_YES = "yes";
    
    private static final String ACTIVE_NO = "no";

    private static final String ROUTING_MAPPING_CONFIG_FILE_MISSING_ERROR_MESSAGE = "Please make sure that cbr.cnf is present in WmSAP/config directory.";

    private static final String ROUTING_MAPPING_SERVICE_EMPTY_ERROR_MESSAGE = "Service Name cannot be empty for IDoc type: "; 
    
    private static final String ROUTING_MAPPING_ACTIVE_EMPTY_ERROR_MESSAGE = "Active value cannot be empty for IDoc type: ";
    
    @Override
    public String getType() {
        return ROUTING_MAPPING_CONFIG_TYPE;
    }
    
    /**
     * Returns the currently available properties of the entity configuration file stored
     * in IS. 
     */
    @Override
    public Properties getTemplateProperties() {
        Properties properties = new Properties();
        // Any failure, such as an undecodable file, is only logged, and the properties gathered so
        // far are returned, so callers get an empty or partial set rather than an exception.
        try {
            InputStream inputStream = null;
            
            // Fetch all the IDoc-inbound-services entry
            File file = new File(Server.getResources().getPackageDir(WMSAP_PACKAGE_NAME), ROUTING_MAPPING_CONFIG_FILE_PATH);
            if(file.exists())
            {                        
                IDataCoder coder = new IDataXMLCoder();
                inputStream = new FileInputStream(file);
                IData routingMappingDoc;
                try {
                    routingMappingDoc = coder.decode(inputStream);
                } finally {
                    // Closing in finally releases the file even when decoding throws; that
                    // exception then reaches the outer catch.
                    inputStream.close();
                }
                
                // inbound
                IDataCursor routingMappingDocCursor = routingMappingDoc.getCursor();
                IData inboundRequestIData = IDataUtil.getIData(routingMappingDocCursor, ROUTING_MAPPING_INBOUND);
                // A section may be absent from the file, and that direction then contributes no
                // keys.
                if(inboundRequestIData != null)
                {
                    populateRoutingMappingProperties(ROUTING_MAPPING_INBOUND, inboundRequestIData, properties);
                }
                
                // outbound
                IData outboundRequestIData = IDataUtil.getIData(routingMappingDocCursor, ROUTING_MAPPING_OUTBOUND);
                if(outboundRequestIData != null)
                {
                    populateRoutingMappingProperties(ROUTING_MAPPING_OUTBOUND, outboundRequestIData, properties);
                }                
                
                routingMappingDocCursor.destroy();
            }
        } catch (Exception e) {
            DynamicVariablesLogger.logError(DynamicVariablesMsgBundle.DEBUG_MSG, e.getMessage());
        }
        return properties;
    }
    
    /**
     * Flattens one section, whose keys are IDoc types and whose values are vectors of
     * UserExitService. Every entry of a vector builds the same two keys, so later entries
     * overwrite earlier ones: with [A active, B inactive] under type T in inbound, only
     * inbound.T.service=B and inbound.T.active=no remain.
     */
    private void populateRoutingMappingProperties(String requestType, IData requestIData, Properties properties)
    {
        IDataMap requestIDataMap = new IDataMap(requestIData);
        Set<String> idocTypes = requestIDataMap.keySet();
        for (String idocType : idocTypes)
        {
            // A value of another type fails this cast with ClassCastException, which
            // getTemplateProperties catches and logs.
            Vector<UserExitService> userExitServices = (Vector<UserExitService>)requestIDataMap.get(idocType);
            for (UserExitService userExitService : userExitServices)
            {                               
                properties.setProperty(requestType + DOT + idocType + DOT + ROUTING_MAPPING_SERVICE, userExitService.getService());
                properties.setProperty(requestType + DOT + idocType + DOT + ROUTING_MAPPING_ACTIVE, userExitService.isActive() ? ACTIVE_YES : ACTIVE_NO);                     
            }            
        }        
    }

    /**
     * Apply the variable substitution on the retrieved properties and
     * update the entity configuration file on disk
     */
    @Override
    public void process(Properties properties) throws DynamicVariablesException {
        
        // Unlike getTemplateProperties, a missing file is an error here: it is logged and raised
        // with the absolute path, and no substitution is attempted.
        File file = new File(Server.getResources().getPackageDir(WMSAP_PACKAGE_NAME), ROUTING_MAPPING_CONFIG_FILE_PATH);
        if (!file.exists()) {
            DynamicVariablesLogger.logError(DynamicVariablesMsgBundle.DEBUG_MSG,
                    ROUTING_MAPPING_CONFIG_FILE_MISSING_ERROR_MESSAGE);
            throw new DynamicVariablesException(DynamicVariablesHelper.getMessage(DynamicVariablesMsgBundle.CFG_FILE_NOT_FOUND,
                    new Object[] { file.getAbsolutePath() }));
        }

        super.processIDataXML(file, properties);
    }

    /**
     * Properties are read in the form direction.idocType.service and direction.idocType.active,
     * the same form getTemplateProperties writes.
     */
    @Override
    protected boolean processVariables(IData rootNode, Properties properties, String path) throws DynamicVariablesException {
        IDataCursor curs = rootNode.getCursor();

        IData inboundRequestNode = IDataUtil.getIData(curs, ROUTING_MAPPING_INBOUND);

        // A missing section is created empty and stored in the root so the per-type updates always
        // have a node to write into; creating it alone does not count as a change.
        if(inboundRequestNode == null)
        {
            inboundRequestNode = IDataFactory.create();
            IDataUtil.put(curs, ROUTING_MAPPING_INBOUND, inboundRequestNode);
        }

        IData outboundRequestNode = IDataUtil.getIData(curs, ROUTING_MAPPING_OUTBOUND);
        if(outboundRequestNode == null)
        {
            outboundRequestNode = IDataFactory.create();
            IDataUtil.put(curs, ROUTING_MAPPING_OUTBOUND, outboundRequestNode);
        }    
        
        // The grouped map is read by direction name; processIDocServiceVariables groups again and
        // reads by IDoc type, then service and active.
        Map<String, Properties> groupedMap = DynamicVariablesHelper.groupProperties(properties);

        Properties inboundProperties = groupedMap.get(ROUTING_MAPPING_INBOUND);
        Properties outboundProperties = groupedMap.get(ROUTING_MAPPING_OUTBOUND);

        // Both directions are processed before the results are combined, so outbound is still
        // updated when inbound already changed.
        boolean inboundChanged = processIDocServiceVariables(inboundProperties, inboundRequestNode);
        boolean outboundChanged = processIDocServiceVariables(outboundProperties, outboundRequestNode);
        curs.destroy();
        
        return inboundChanged || outboundChanged;
    }

    /**
     * Returns true when an IDoc type gained an entry or an entry's active flag was rewritten; null
     * properties leave the node untouched and return false.
     */
    private boolean processIDocServiceVariables(final Properties variableProps, final IData nodeRoot) throws DynamicVariablesException
    {
        boolean changed = false;

        if (variableProps != null)
        {                                                                    
            Map<String, Properties> idocServiceProps = DynamicVariablesHelper.groupProperties(variableProps);
            Set<String> iDocTypes = idocServiceProps.keySet();            
            
            for (String idocType: iDocTypes)
            {                                  
                if ((idocType == null) || (idocType.isEmpty()))
                {
                    continue;
                }
                
                IDataCursor cursor = nodeRoot.getCursor();   
                // The existing vector for this type, or null when the type has no entry yet.
                Vector<UserExitService> userExitServices = (Vector<UserExitService>)IDataUtil.get(cursor, idocType);
                Properties idocServiceProperties = idocServiceProps.get(idocType);
                
                if(idocServiceProperties == null)
                {
                    cursor.destroy();
                    continue;
                }                
                
                // Each value passes through the inherited processVariable before the checks; an
                // absent key is passed in as an empty string.
                String serviceValue = processVariable(idocServiceProperties.getProperty(ROUTING_MAPPING_SERVICE, "")).getValue();
                String activeValue = processVariable(idocServiceProperties.getProperty(ROUTING_MAPPING_ACTIVE, "")).getValue();
                
                // Service name cannot be empty
                if ((serviceValue != null) && (serviceValue.isEmpty()))
                {
                    throw new DynamicVariablesException(ROUTING_MAPPING_SERVICE_EMPTY_ERROR_MESSAGE + idocType);
                }
                
                // validateName returns an error description, or null when the name is acceptable;
                // any message throws and stops processing of the remaining types.
                String serviceValueError = NSName.validateName(serviceValue);
                if (serviceValueError != null)
                {
                    throw new DynamicVariablesException("Service name " + serviceValue + " is invalid. Cause: " + serviceValueError);
                }
            
                if((activeValue != null) && (activeValue.isEmpty()))
                {
                    throw new DynamicVariablesException(ROUTING_MAPPING_ACTIVE_EMPTY_ERROR_MESSAGE + idocType);
                }

                // Update the user exit services for this idoc type
                if (userExitServices != null)
                {                
                    // Updates an existing user exit service
                    int mappingToBeUpdated = -1;
                    // Finds the first entry whose service equals the new value, compared
                    // case-sensitively.
                    for (int i = 0, n = userExitServices.size(); i < n; i++)
                    {
                        String userExitServiceInfo = userExitServices.get(i).getService();
                        if (serviceValue.equals(userExitServiceInfo))
                        {                        
                            mappingToBeUpdated = i;
                            break;
                        }                       
                    }
                    
                    if (mappingToBeUpdated != -1)
                    {                    
                        UserExitService matchingUserExitService = userExitServices.elementAt(mappingToBeUpdated);
                        // The service already matches because of the search, so in effect only a
                        // differing active flag leads to an update.
                        if (!(matchingUserExitService.getService().equals(serviceValue)) || !(activeValue.equals(matchingUserExitService.isActive() ? ACTIVE_YES : ACTIVE_NO)))
                        {
                            if (!(activeValue.equals(matchingUserExitService.isActive() ? ACTIVE_YES : ACTIVE_NO)))
                            {
                                // Example: with [A active, B inactive] and properties service=B,
                                // active=yes, all entries are deactivated and B is then set
                                // active, giving [A inactive, B active]. Any active text other
                                // than yes sets the flag false.
                                if(ACTIVE_YES.equals(activeValue))
                                {
                                    deactivateAllUserExitServices(userExitServices);
                                }
                                matchingUserExitService.setActive(activeValue.equals(ACTIVE_YES));
                                changed = true;
                            }
                        }
                    }
                    else
                    {
                        // Defines a new user exit service                    
                        UserExitService newSAPUserExitService = new UserExitService(serviceValue, activeValue.equals(ACTIVE_YES));
                        
                        // A new active entry takes over the active role: existing entries are
                        // deactivated before it is appended at the end.
                        if(ACTIVE_YES.equals(activeValue))
                        {
                            deactivateAllUserExitServices(userExitServices);
                        }                       
                        
                        userExitServices.addElement(newSAPUserExitService);
                        changed = true;
                    }
                }
                else
                {
                    // Define a new user exit service vector
                    userExitServices = new Vector<UserExitService>();
                    // A type with no vector gets a single-entry one, so there is nothing to
                    // deactivate.
                    userExitServices.addElement(new UserExitService(serviceValue, activeValue.equals(ACTIVE_YES)));                                                                 
                    changed = true;
                }   
                
                // Push the mapping back to document
                IDataUtil.put(cursor, idocType, userExitServices);                
                // The vector is stored back under the type just above, which matters when it was
                // newly created; each type's cursor is released before the next.
                cursor.destroy();
            }
        }

        return changed;
    }
    
    /**
     * Sets every entry inactive in place, so that the single entry activated afterwards is the
     * only active one.
     */
    private void deactivateAllUserExitServices(Vector<UserExitService> userExitServices)
    {
        for(UserExitService userExitService : userExitServices)
        {
            userExitService.setActive(false);            
        }        
    }
}
