-- The asset module's tables, with the column names of AssetDbConstants.
CREATE TABLE IF NOT EXISTS ent_asset_info (
  DeviceID INT NOT NULL,
  os VARCHAR(32),
  Time TIMESTAMP,
  processorCount INT,
  processorType VARCHAR(255),
  processorFrequency INT,
  manufacturer VARCHAR(255),
  serialNumber VARCHAR(255),
  nicSpeed VARCHAR(64),
  physicalMemoryMB DOUBLE,
  swapSpaceMB DOUBLE,
  osVersion VARCHAR(255),
  systemModel VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS device_to_hostidentity (
  DeviceID INT NOT NULL,
  HostIdentity VARCHAR(255) NOT NULL
);

CREATE TABLE IF NOT EXISTS net_nlm_stat (
  DeviceId INT NOT NULL,
  Time TIMESTAMP,
  NlmName VARCHAR(255),
  NlmId INT,
  NlmNo INT,
  ParentId INT,
  AvailByte BIGINT,
  FreeCount INT,
  GargColl INT,
  Date VARCHAR(64),
  Version VARCHAR(64),
  AddressSpace VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS net_asset_info (
  DeviceId INT NOT NULL,
  Time TIMESTAMP,
  OSVersion VARCHAR(255),
  ConsoleVer VARCHAR(64),
  CPUType VARCHAR(255),
  BusType VARCHAR(64),
  MaxNumOfVol VARCHAR(32),
  MaxNumOfConn VARCHAR(32),
  MaxNumOfUsers VARCHAR(32),
  MaxNumOfNameSpace VARCHAR(32),
  MaxNumOfLANS VARCHAR(32),
  MaxNumOfMedia VARCHAR(32),
  MaxNumOfStacks VARCHAR(32),
  MaxDirDepth VARCHAR(32),
  MaxDataStreams VARCHAR(32),
  MaxNumOfSpoolpr VARCHAR(32),
  SrvSerialNo VARCHAR(64),
  NumOfCPU INT
);
