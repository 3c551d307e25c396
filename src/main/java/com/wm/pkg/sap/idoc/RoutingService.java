/*
 * Rewrites two fixed demo mapping service names to their sample equivalents when the "service"
 * variable is set, passes other service names through unchanged, and turns the "active" value into
 * a flag.
 */
package com.wm.pkg.sap.idoc;

import com.wm.adapter.sap.mapping.UserExitService;

public class RoutingService extends UserExitService {

  /* set the services */
  @Override
  public void setValue(String varname, Object value) {

    if(varname == null) {
      return;
    }

    if(varname.equals("service") && value.equals("sap.demo.idoc.mappings:orders")) {
      setService("sample.sap.idoc.Mappings:orders");
    } else if(varname.equals("service") && value.equals("sap.demo.idoc.mappings:ordrsp")) {
      setService("sample.sap.idoc.Mappings:ordrsp");
    } else if(varname.equals("service")) {
      setService((String)value);
    } else if(varname.equals("active")) {
      // Only the exact string "yes" activates; "Yes", "true" or any other value deactivates.
      setActive(((String)value).equals("yes"));
    }
  }
}
