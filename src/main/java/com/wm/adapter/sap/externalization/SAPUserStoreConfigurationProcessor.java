package com.wm.adapter.sap.externalization;

import com.softwareag.is.dynamicvariables.DynamicVariablesEncryptor;
import com.softwareag.is.dynamicvariables.DynamicVariablesException;
import com.softwareag.is.dynamicvariables.DynamicVariablesHelper;
import com.softwareag.is.dynamicvariables.DynamicVariablesLogger;
import com.softwareag.is.dynamicvariables.resources.DynamicVariablesMsgBundle;
import com.wm.adapter.sap.util.SAPUserStore;
import com.wm.pkg.art.externalization.AdapterConfigurationProcessor;

import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Exposes SAP user store entries as alias.userName and alias.userPassword properties and applies
 * substituted values back to the store.
 */
public class SAPUserStoreConfigurationProcessor extends AdapterConfigurationProcessor {
    
    private static final String SAP_USERSTORE_CONFIG_TYPE = "SAPUserStore";
    private static final String DOT = ".";
    
    private static final String SAPUSER_USERNAME = "userName";
    private static final String SAPUSER_USER_PASSWORD = "userPassword";
    private static final String SAPUSER_PASSWORD_MASK = "*****";
    private static final String SAPUSER_ALIAS_EMPTY_ERROR_MESSAGE = "SAP User Alias cannot be null or empty.";
    private static final String SAPUSER_STORE_UPDATE_ERROR_MESSAGE = "SAPUserStore cannnot be updated: ";
    private static final String SAPUSER_USERNAME_EMPTY_ERROR_MESSAGE = "SAP User Name cannot be empty for User Alias: ";
    private static final String SAPUSER_USERPASSWORD_EMPTY_ERROR_MESSAGE = "SAP User Password cannot be empty for User Alias: ";
    
    @Override
    public String getType() {
        return SAP_USERSTORE_CONFIG_TYPE;
    }
    
    /**
     * Returns the currently available entries of the SAP user store,
     * with the passwords masked.
     */
    @Override
    public Properties getTemplateProperties() {
        Properties properties = new Properties();
        try {
            SAPUserStore.load();
            for (SAPUserStore.SAPUser sapUser : SAPUserStore.listEntries())
            {
                properties.setProperty(sapUser.getAlias() + DOT + SAPUSER_USERNAME, sapUser.getName());
                // The real password is never exported. The template always holds this fixed mask.
                properties.setProperty(sapUser.getAlias() + DOT + SAPUSER_USER_PASSWORD, SAPUSER_PASSWORD_MASK);
            }             
        } catch (Exception e) {
            DynamicVariablesLogger.logError(DynamicVariablesMsgBundle.DEBUG_MSG, e.getMessage());
        }
        return properties;
    }
    
    /**
     * Apply the variable substitution on the retrieved properties and
     * update the SAP user store
     */
    @Override
    public void process(Properties properties) throws DynamicVariablesException {
        
        // Groups on the first key segment, which is the alias; an alias that itself contains a dot
        // would be split further at that point.
        Map<String, Properties> groupedMap = DynamicVariablesHelper.groupProperties(properties);
        Set<String> userAliases = groupedMap.keySet();
        
        try
        {   
            
            /*
             * 1. Loop on all the users
             * 2. Add new users if they do not exist (add() SAPUser)
             * 3. Update existing users (put() SAPUser)
             * 4. Ignore users that exist, but have no properties
             */
            
            SAPUserStore.load();
            for (String userAlias : userAliases)
            {
                if ((userAlias != null) && (!userAlias.isEmpty()))
                {
                    updateSAPUserStore(userAlias, groupedMap.get(userAlias));
                }
                else
                {
                    // An empty alias aborts the whole run. Aliases already processed in the loop
                    // stay applied.
                    throw new DynamicVariablesException(SAPUSER_ALIAS_EMPTY_ERROR_MESSAGE);
                }
            }            
        } 
        catch(Exception e)
        {
            // Every failure, including the empty-value checks, is rethrown with the store-update
            // prefix and only the message of the original exception.
            throw new DynamicVariablesException(SAPUSER_STORE_UPDATE_ERROR_MESSAGE + e.getMessage());
        }
    }
    
    private void updateSAPUserStore(String userAlias, Properties sapUserProps) throws Exception
    {
        if (sapUserProps != null)
        {              
            String userName = processVariable(sapUserProps.getProperty(SAPUSER_USERNAME)).getValue();
            String userPassword = processVariable(sapUserProps.getProperty(SAPUSER_USER_PASSWORD)).getValue();
                     
            // Values may come in encrypted form from the dynamic variables encryptor and are
            // decrypted before they are compared with or stored in the user store.
            userPassword = decryptPassword(userPassword);
            
            // User name and password cannot be empty
            if ((userName != null) && (userName.isEmpty()))
            {
                throw new DynamicVariablesException(SAPUSER_USERNAME_EMPTY_ERROR_MESSAGE + userAlias);
            }
            if ((userPassword != null) && (userPassword.isEmpty()))
            {
                throw new DynamicVariablesException(SAPUSER_USERPASSWORD_EMPTY_ERROR_MESSAGE + userAlias);
            }
            
            if(SAPUserStore.exists(userAlias)){
             // Updates the user store for the existed User Alias
            SAPUserStore.SAPUser sapUser = SAPUserStore.get(userAlias);     
            // The template's mask stands for the stored password, which it keeps.
            if (SAPUSER_PASSWORD_MASK.equals(userPassword))
                userPassword = sapUser.getPassword();
            
             // The store is written only when the name or password differs from what is stored, so
             // unchanged entries are not rewritten.
             if(                     
                    (!(userName.equals(sapUser.getName())) ||
                    !(userPassword.equals(sapUser.getPassword())))
              )
             {                  
                SAPUserStore.put(userAlias, userName, userPassword);
              }
            }
            else //create new user alias entry in user store
            {
                SAPUserStore.add(userAlias, userName, userPassword);
            }
        }
    }
    
    /**
     * Decrypts the password if it is encrypted by the dynamic variables encryptor.
     * @param encryptedPwd the password, encrypted or plain
     * @return the plain password
     * @throws Exception 
     */
    private String decryptPassword(String encryptedPwd)throws Exception {
     
        String decryptedPassword = "";

        DynamicVariablesEncryptor encryptor = DynamicVariablesEncryptor.instance();
        if (encryptor.isEncrypted(encryptedPwd)){
            decryptedPassword = encryptor.decryptData(encryptedPwd);
        } else {
            decryptedPassword = encryptedPwd;
        }

        return decryptedPassword;
    }
}
