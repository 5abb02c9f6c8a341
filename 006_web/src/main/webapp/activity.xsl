<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- Renders the FormalParameterList of ActivityManager.getFormalParameterList: one
     ChangeValueFormal form per parameter (formalId, value), which returns to the page of the
     activity's work item (WorkItemId; a choice when the activity has several). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html"/>

  <xsl:template match="FormalParameterList">
    <table border="1">
      <tr><th>Id</th><th>Name</th><th>Mode</th><th>Type</th><th>Value</th></tr>
      <xsl:for-each select="FormalParameter">
        <tr>
          <td><xsl:value-of select="Id"/></td>
          <td><xsl:value-of select="Name"/></td>
          <td><xsl:value-of select="IOMode"/></td>
          <td><xsl:value-of select="DataType"/></td>
          <td>
            <form action="ChangeValueFormal" method="POST">
              <input type="hidden" name="formalId" value="{Key}"/>
              <input type="text" name="value" value="{Value}"/>
              <xsl:choose>
                <xsl:when test="count(../WorkItemId) = 1">
                  <input type="hidden" name="WorkItemId" value="{../WorkItemId}"/>
                </xsl:when>
                <xsl:otherwise>
                  <select name="WorkItemId">
                    <xsl:for-each select="../WorkItemId">
                      <option value="{.}"><xsl:value-of select="."/></option>
                    </xsl:for-each>
                  </select>
                </xsl:otherwise>
              </xsl:choose>
              <input type="submit" value="Change"/>
            </form>
          </td>
        </tr>
      </xsl:for-each>
    </table>
  </xsl:template>
</xsl:stylesheet>
