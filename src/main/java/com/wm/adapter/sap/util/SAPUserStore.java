package com.wm.adapter.sap.util;

import com.wm.adapter.sap.Constants;
import com.wm.data.IData;
import com.wm.data.IDataCursor;
import com.wm.data.IDataFactory;
import com.wm.data.IDataUtil;
import com.wm.util.Base64;
import com.wm.util.coder.IDataCodable;
import com.wm.util.coder.IDataXMLCoder;

import java.io.File;
import java.io.Serializable;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.util.Comparator;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * This class handles all access to the SAP user file. It provides
 * all file checks, all functions to add users to/remove them from the SAP user file.
 */
public final class SAPUserStore
  implements Constants
{

  private static final String SAPUSERS_FILE_NAME              = "SAPUsers";
  private static final String SAPUSERS_FILE_PATH              = WMSAP_DIR_CONFIG + SAPUSERS_FILE_NAME + ".xml";
  private static final String SAPUSERS_FILE_PATH_CT           = WMSAP_DIR_CONFIG + SAPUSERS_FILE_NAME + "_unencrypted.xml";
  private static final String   usersTag                      = "users";

  private static final int    initialSize                     = 20;

  // resources
  private static final String ADMIN_USERSTORE_INVALID_USER_ALIAS       = "SAP user alias %s is invalid";
  private static final String ADMIN_USERSTORE_INVALID_USER_NAME        = "SAP user name %s is invalid";
  private static final String ADMIN_USERSTORE_INVALID_USER_PASSWORD    = "SAP user password %s is invalid";
  private static final String ADMIN_USERSTORE_ALIAS_ALREADY_EXISTS     = "SAP user alias %s already exists!";
  private static final String ADMIN_USERSTORE_ALIAS_DOES_NOT_EXIST     = "SAP user alias %s does not exist!";

  /* flag to avoid repeated configuration checks */
  private static boolean initialized          = false;

  private static Vector<SAPUser> users               = new Vector<SAPUser>(initialSize);

  private static final int    ITERATIONS      = 1000;
  private static char[] passwordChars = {
      'p','l','a','c','e','h','o','l','d','e','r'
  };
  private static String       encoding        = "UTF8";



  /* the providers for encrypt/decrypt */
  private static Provider entrustProvider = null;
  private static Provider iaikProvider    = null;

  public static final String PASSMAN_HANDLE_PREFIX = "wm.is.art.";

  /**  Initializes the provider for encryption and decryption */
  static {
    // getProvider returns null for an unregistered name; getInstance then rejects the null
    // provider and every encrypted load or save fails.
    entrustProvider = Security.getProvider("Entrust");
    iaikProvider = Security.getProvider("IAIK");
  }


  /**
   * Initializes the SAP user configuration.
   */
  public static synchronized void init()
   throws Exception
  {
    // Later calls return without reloading, so changes to the file after startup are not picked up
    // here.
    if (initialized)
      return;

    /* load users into mem  - do that only once */
    load();
    initialized = true;
                                                   }



  /**
   * Is SAPUserStore initialized?
   * @return true if the SAPUserStore is initialized
   */
  public static boolean initialized()
  {
    return initialized;
                                          }


  /**
   * Retrieves the number of users existing in memory.
   * @return count of existing users
   */
  public static synchronized int size()
  {
    return users.size();
  }


  /**
   * Get the index of the specified alias.
   * @param   alias  user alias to check
   * @return  index of the alias in the array (-1 if alias not found)
   */
  private static synchronized int getIndexOfAlias(String alias) {
    int i;

    // Null or empty aliases never match, so they behave as not found rather than throwing.
    if (alias == null || alias.length()==0)
      return -1;

    // Linear search with case-sensitive equals; "ABC" and "abc" are distinct aliases.
    for (i=0; i<users.size(); i++)
      if (users.get(i).userAlias.equals(alias))
                return i;
            return -1;
                                                                                }


  /**
   * Checks the user configuration arguments.
   *
   * @param  user to check
   * @return true if the user exists,
   * false if the user does not exist
   *
   * @exception Exception if arguments are missing or invalid
   */
  private static boolean checkUser(SAPUser user)
                throws Exception
                {

    // Every field must be non-empty; the message carries the offending value, which may print as
    // "null".
    if (user.userAlias == null || user.userAlias.length()==0)
            throw new Exception(getLogMessage(ADMIN_USERSTORE_INVALID_USER_ALIAS,user.userAlias));

    if (user.userName == null || user.userName.length() == 0)
      throw new Exception(getLogMessage(ADMIN_USERSTORE_INVALID_USER_NAME,user.userName));

    if (user.password == null || user.password.length()==0)
      throw new Exception(getLogMessage(ADMIN_USERSTORE_INVALID_USER_PASSWORD,user.password));

    // Validation comes first, so an invalid user throws before the existence check.
    return (getIndexOfAlias(user.userAlias) >= 0);
          }

  /**
   * Load the users from the default file with encryption
   * into memory.<br>
   */
  public static void load()
                throws Exception
  {
    load(SAPUSERS_FILE_PATH, true);
  }

  /**
   * Load the users from the default file without encryption
   * into memory.<br>
   */
  public static void loadAsClearText()
                throws Exception
  {
    load(SAPUSERS_FILE_PATH_CT, false);
  }


  /**
   * Load the users from the specified file into memory.<br>
   */
  public synchronized static void load(String filename, boolean withEncryption)
                throws Exception
  {
    File f = new File(filename);

    /* no users (empty vector)*/
    if( !f.exists() ) {
      // A missing file leaves the in-memory list as it is; the list is created only if there is
      // none yet.
      if(users==null)
        users = new Vector<SAPUser>(initialSize);
      return;
                                        }

    IDataXMLCoder xmlcoder = new IDataXMLCoder();
    try
    {
      IDataCursor c = xmlcoder.readFromFile(f).getCursor();
      if (c.first(usersTag)) {
        // The stored list replaces the in-memory one wholesale; users present only in memory are
        // dropped.
        users = (Vector)c.getValue();

        // The encrypted file stores salt plus ciphertext per password; memory always holds clear
        // text after this loop.
        if (withEncryption)
          for (int i=0; i < users.size();i++) {
            SAPUser tempUser = users.get(i);
            tempUser.password = decString(tempUser.password, passwordChars);
          }
      }
      else
        users = new Vector<SAPUser>(initialSize);
    } catch (Exception e) {
      throw e;
    }
                                        }


  /**
   * Saves the users to the default file with encryption
   */
  public static void save()
          throws Exception
  {
    save(SAPUSERS_FILE_PATH, true);
  }

  /**
   * Save the users to the default file without encryption
   */
  public static void saveAsClearText()
                throws Exception
   {
    save(SAPUSERS_FILE_PATH_CT, false);
  }

  /**
   * Saves the users to the specified file.
   */
  public synchronized static void save(String filename, boolean withEncryption)
          throws Exception
  {
    IDataXMLCoder xmlcoder = new IDataXMLCoder();

    try
    {
      IData o = IDataFactory.create();
      // The vector is placed before the passwords are swapped, so the written file reflects the
      // encrypted values only if the IData keeps the vector itself.
      o.getCursor().insertAfter(usersTag,users);

      // Indexed like users so each clear password can be put back after the write.
      String clearPasswords[] = new String[users.size()];
      int i;

      // Passwords are swapped to encrypted form in the shared user objects only for the duration
      // of the write.
      if (withEncryption)
        for (i=0; i<users.size(); i++) {
          SAPUser tempUser = users.get(i);
          clearPasswords[i] = tempUser.password;
          tempUser.password = encString(clearPasswords[i], passwordChars);
        }

      try {
        xmlcoder.writeToFile(new File(filename), o);
      } finally {
        // Runs even when the write fails, so memory never keeps the encrypted form and a later
        // save does not encrypt twice.
        if (withEncryption)
          for (i=0; i<users.size(); i++)
            users.get(i).password = clearPasswords[i];
      }
    } catch (Exception e) {
      throw e;
    }
          }


  /**
   * Retrieves all users held in memory.
   * @return array of users (0-sized array if no user exists)
   */
  public static synchronized SAPUser[] listEntries()
  {
    /* return the objects stored in the vector (list is sorted by user alias*/
    return users.toArray(new SAPUser[users.size()]);
                                          }


  /**
   * Checks if given user exists
   * @param user alias to check
   * @return true if the alias already exists, false if the alias does not exist
   */
  public static synchronized boolean exists(String alias) {
    return (getIndexOfAlias(alias) >= 0);
                                      }


  /**
   * Retrieves the user parameters.
   *
   * @param alias
   * @return SAP user object
   */
  public static synchronized SAPUser get(String alias) {
    int i = getIndexOfAlias(alias);
    return ((i < 0) ? null : users.get(i));
                                          }


  /**
   * Adds a new user.
   *
   * @param alias
   * @param userName
   * @param password
   *
   * @exception Exception if arguments are missing or invalid
   *   or if the alias already exists
   */
  public static synchronized void add(String alias, String userName, String password)
                               throws Exception {
    SAPUser user = new SAPUser(alias, userName, password);

    // Duplicate aliases are rejected before the list is touched, so nothing is saved on failure.
    if (checkUser(user))
      throw new Exception(getLogMessage(ADMIN_USERSTORE_ALIAS_ALREADY_EXISTS,alias));

    /* add to the list and sort it */
    users.add(user);
    // Keeping the list sorted after every add is what makes listEntries return users in alias
    // order.
    users.sort(new UserComparator());
    /* save to disk */
    save();
                                                        }


  /**
   * Puts an existing user in the list.
   *
   * @param alias
   * @param userName
   * @param password
   * @exception Exception if arguments are missing or invalid
   *   or if the alias doesn't exist
   */
  public static synchronized void put(String alias, String userName, String password)
                                   throws Exception {

    SAPUser user = new SAPUser(alias, userName, password);

    if (!checkUser(user))
      throw new Exception(getLogMessage(ADMIN_USERSTORE_ALIAS_DOES_NOT_EXIST,alias));

    /* replace in the list */
    users.set(getIndexOfAlias(alias),user);
    /* save to disk */
    save();
                                                        }


  /**
   * Removes an existing user from the list.
   *
   * @param  alias of user to remove
   * @exception  Exception if the alias doesn't exist
   */
  public static synchronized void remove(String alias)
                               throws Exception {

    int i = getIndexOfAlias(alias);

    if (i < 0)
      throw new Exception(getLogMessage(ADMIN_USERSTORE_ALIAS_DOES_NOT_EXIST,alias));

    /* remove from the list */
    users.remove(i);
    /* save to disk */
    save();
                                        }


  public static void main(String [] argc)  {
                                      }


  /**
   * Encodes string
   */
  private static String encString( String input, char [] passwordChars)
   throws Exception
  {
    // A fresh random salt per call makes the same password encrypt differently on every save.
    byte [] salt = new byte [8];
    (new SecureRandom()).nextBytes(salt);
    String saltStr = new String( Base64.encode(salt), encoding );

    PBEKeySpec keySpec = new PBEKeySpec(passwordChars);
    // Both factory and cipher must use the same PBE parameters and providers as encString, or
    // stored passwords cannot be read back.
    SecretKeyFactory kf = SecretKeyFactory.getInstance("PBE", iaikProvider);
    SecretKey skey = kf.generateSecret(keySpec);
    // Use ITERATIONS iterations
    PBEParameterSpec paramSpec = new PBEParameterSpec(salt, ITERATIONS);

    Cipher cipher = Cipher.getInstance("PbeWithMD5AndDES_CBC", entrustProvider);
    cipher.init(Cipher.ENCRYPT_MODE, skey, paramSpec);

    byte [] bytes = input.getBytes(encoding);
    byte [] encString = cipher.doFinal(bytes);

    // Result is 12 Base64 characters of salt followed by the Base64 ciphertext; decString splits
    // at exactly that point.
    return saltStr + new String(Base64.encode(encString), encoding);
                                                    }


  /**
   * Decodes string
   */
  private static String decString( String encStr, char [] passwordChars)
   throws Exception
  {
    // Blank values are returned unchanged, so an empty password in the file loads as empty instead
    // of failing to decrypt.
    if (encStr.trim().length() == 0)
      return encStr;

    // 8 bytes form 3 Base64 groups of 4 characters, the last padded with one "=", giving 12; any
    // input shorter than this throws.
    String saltStr = encStr.substring(0 , 12); // the 8-byte salt takes 12 Base64 characters
    String encString = encStr.substring(12, encStr.length());

    byte [] salt = Base64.decode(saltStr.getBytes(encoding));
    byte [] encryptedBytes =Base64.decode(encString.getBytes(encoding));

    PBEKeySpec keySpec = new PBEKeySpec(passwordChars);
    SecretKeyFactory kf = SecretKeyFactory.getInstance("PBE", iaikProvider);
    SecretKey skey = kf.generateSecret(keySpec);
    // Use ITERATIONS iterations
    PBEParameterSpec paramSpec = new PBEParameterSpec(salt, ITERATIONS);

    Cipher cipher = Cipher.getInstance("PbeWithMD5AndDES_CBC", entrustProvider);
    cipher.init(Cipher.DECRYPT_MODE, skey, paramSpec);

    byte [] bytes = cipher.doFinal(encryptedBytes);
    return new String(bytes, encoding);
                                                    }

  /**
   * Formats a logger message.
   *
   * @param   message      Message format
   * @param   singleValue  Single value to be inserted in order
   *                       to complete message.
   *
   * @return  Logger message
   */
  private static String getLogMessage( String message
                                     , String singleValue ) {
    // The format must hold exactly one %s; a null value is printed as "null".
    return String.format(message, singleValue);
                                }


  /**
  *
  * Comparator used to sort users info by alias
  *
  */
  static class UserComparator implements Comparator<SAPUser> {
    public int compare( SAPUser a
                      , SAPUser b ) {
      // Ordinal String comparison: uppercase letters sort before lowercase, e.g. "Z" before "a".
      return a.userAlias.compareTo(b.userAlias);
                                  }
                                                              }


  /**
   * SAP User definition
   */
  public static final class SAPUser
    implements IDataCodable, Serializable
  {

    /** Class version id (serialVersionUID). */
    public final static long serialVersionUID = 420656509090L;

    String userAlias;
    String userName;
    String password;


    /**
    * Standard constructor for reflection-generated code.
    */
    public SAPUser() { }


    /**
     * Creates a user with the given alias, name and password.
     */
    SAPUser (String alias, String name, String pwd) {
      userAlias = alias;
      userName  = name;
      password  = pwd;
    }


    /**
    * Returns user alias.
    */
    public String getAlias() { return userAlias; }


    /**
    * Returns user name.
    */
    public String getName() { return userName; }


    /**
    * Returns password.
    */
    public String getPassword() { return password; }


    /**
    * Sets object from IData.
    *
    * @param  data  IData to get the object from
    */
    public final void setIData(IData data) {
      IDataCursor cursor = data.getCursor();

      // Key names must match those written by getIData, including "userPassword" for the password
      // field.
      userAlias    = IDataUtil.getString(cursor, "userAlias");
      userName     = IDataUtil.getString(cursor, "userName");
      password     = IDataUtil.getString(cursor, "userPassword");
                                        }


    /**
    * Returns object as IData.
    *
    * @return  object as IData
    */
    public final IData getIData() {

      IData data = IDataFactory.create();
      IDataCursor cursor = data.getCursor();

      cursor.insertAfter("userAlias", userAlias);
      cursor.insertAfter("userName", userName);
      cursor.insertAfter("userPassword", password);

      return data;
                                  }


    public String toString() {
      return ("SAPUser: " + userAlias +" - "+userName+" - "+password);
                              }

                                        }

}
