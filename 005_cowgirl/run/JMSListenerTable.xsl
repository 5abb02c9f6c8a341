<?xml version="1.0" encoding="UTF-8"?>
<!-- One table row per workflow event (<Event><Sender/><SenderType/><EventType/><TimeStamp/><Key/></Event>,
     as the event publishers write it). SenderType and EventType are the choices of the event
     viewer: a row is kept when its value equals the choice, when the choice is OTHER and the
     sender type is none of ACTIVITY, PROCESS, WORKITEM, or when the choice is not a type at all
     ("All" in the viewer's language). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html"/>
  <xsl:param name="SenderType"/>
  <xsl:param name="EventType"/>
  <xsl:variable name="senderTypes" select="'|ACTIVITY|PROCESS|WORKITEM|'"/>
  <xsl:variable name="eventTypes"
    select="'|WfCreateActivityAudit|WfCreateProcessAudit|WfCreateWorkItemAudit|WfStateEventAudit|'"/>
  <xsl:template match="/Event">
    <xsl:variable name="sender" select="concat('|', SenderType, '|')"/>
    <xsl:variable name="event" select="concat('|', EventType, '|')"/>
    <xsl:variable name="senderChoice" select="concat('|', $SenderType, '|')"/>
    <xsl:variable name="eventChoice" select="concat('|', $EventType, '|')"/>
    <xsl:if test="($sender = $senderChoice
                   or ($SenderType = 'OTHER' and not(contains($senderTypes, $sender)))
                   or not($SenderType = 'OTHER' or contains($senderTypes, $senderChoice)))
                  and ($event = $eventChoice or not(contains($eventTypes, $eventChoice)))">
      <tr>
        <td><xsl:value-of select="Sender"/></td>
        <td><xsl:value-of select="SenderType"/></td>
        <td><xsl:value-of select="EventType"/></td>
        <td><xsl:value-of select="TimeStamp"/></td>
        <td><xsl:value-of select="Key"/></td>
      </tr>
    </xsl:if>
  </xsl:template>
</xsl:stylesheet>
