/*
 * Builds a copy of a lineage dataflow with function result sets taken out, linking each target
 * object straight to the sources that fed it through those functions. removeFunction walks every
 * relationship whose target column belongs to a target object, such as a table, view, stage or
 * non-function result set. For each one, findStarSourceRelations goes backward through
 * relationships that end on intermediate columns until it reaches columns of target objects.
 * mergeRelationType then collapses the relation types met along each path into one type, and a
 * fresh relationship is emitted per type. isTarget and isTable memoize their answers in two maps,
 * which each removeFunction call clears at its start.
 */
package evriro.gsqlparser.dlineage.util;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.dlineage.dataflow.model.RelationshipType;
import evriro.gsqlparser.dlineage.dataflow.model.xml.candidateTable;
import evriro.gsqlparser.dlineage.dataflow.model.xml.dataflow;
import evriro.gsqlparser.dlineage.dataflow.model.xml.relationship;
import evriro.gsqlparser.dlineage.dataflow.model.xml.sourceColumn;
import evriro.gsqlparser.dlineage.dataflow.model.xml.table;
import evriro.gsqlparser.dlineage.dataflow.model.xml.targetColumn;
import evriro.gsqlparser.dlineage.dataflow.model.xml.transform;
import evriro.gsqlparser.util.Logger;
import evriro.gsqlparser.util.LoggerFactory;
import evriro.gsqlparser.util.SQLUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RemoveDataflowFunction {
		
	private static final Logger logger = LoggerFactory.getLogger(DataflowRemoveHelper.class);
	
	/**
	 * Caches isTable answers by parent id; one scan records every table id it passes as true, and
	 * records false for an id not found.
	 */
	private Map<String,Boolean> isTables = new HashMap<String,Boolean>();
	
	/**
	 * Caches the isTarget answer per parent id, so each id is checked against all object lists
	 * only once per call.
	 */
	private Map<String,Boolean> targetTables = new HashMap<String,Boolean>();
	
	/**
	 * Returns the input itself when it has no result sets, or when any step throws; otherwise
	 * returns a new dataflow holding only the rebuilt relationships.
	 */
	public dataflow removeFunction(dataflow instance, EDbVendor dbVendor) {
		
		if(instance.getResultsets() == null || instance.getResultsets().isEmpty()) {
			return instance;
		}
		
		try {
			
			// Both caches hold ids of the previous input, so they must be emptied before any
			// lookup on this one.
			targetTables.clear();
			isTables.clear();
			
			dataflow simple = new dataflow();
			
			List<relationship> simpleRelations = new ArrayList<relationship>();
			List<relationship> relations = instance.getRelationships();
			if(relations != null && relations.size() > 0) {
				
				// Indexes relationships by the column they write to, keyed "parent_id.id", for
				// example parent "5" and column "12" give "5.12"; the backward walk uses this to
				// find what feeds a source column.
				Map<String, Set<relationship>> targetIdRelationMap = new HashMap<String, Set<relationship>>();
				relationship relationElem;
				//构造source集合
				for (relationship relation : relations) {
					if (relation.getTarget() != null) {
						String key = relation.getTarget().getParent_id() + "." + relation.getTarget().getId();
						if (!targetIdRelationMap.containsKey(key)) {
							targetIdRelationMap.put(key, new HashSet<relationship>());
						}
						targetIdRelationMap.get(key).add(relation);
					}
				}
				//逐个遍历查询源数据
				long maxId = Long.parseLong(relations.get(relations.size()-1).getId().split("\\-")[0].replace("_", "")) * 100;
				for (int i = 0; i < relations.size(); i++) {
					relationElem = relations.get(i);
					// call and er relationships are not traced and do not appear in the result.
					if(RelationshipType.call.name().equals(relationElem.getType()) || RelationshipType.er.name().equals(relationElem.getType())) {
						continue;
					}
					targetColumn target = relationElem.getTarget();
					String targetParent = target.getParent_id();
					
					// Only relationships ending on a target object start a walk; those ending on a
					// function result set are reached only as intermediate hops and are never
					// copied.
					if (this.isTarget(instance, targetParent)) {
						List<Pair<sourceColumn,List<String>>> relationSources = new ArrayList<Pair<sourceColumn,List<String>>>();
						// The path of relation types starts with this relationship's own type, and
						// each hop backward prepends one more.
						findSourceRelations(dbVendor, target, instance, targetIdRelationMap, relationElem, relationSources, new String[] {relationElem.getType()});
						if(relationSources.size() > 0) {
							
							// Groups the found sources by column, so several paths reaching the
							// same source collapse into one merged relation type.
							Map<sourceColumn, List<Pair<sourceColumn,List<String>>>> columnMap = new HashMap<sourceColumn, List<Pair<sourceColumn,List<String>>>>();
							for (Pair<sourceColumn, List<String>> item : relationSources) {
								 
								if(!columnMap.containsKey(item.first)) {
									columnMap.put(item.first, new ArrayList<Pair<sourceColumn,List<String>>>());
								}
								columnMap.get(item.first).add(item);
							}
							
							Iterator<sourceColumn> iter = columnMap.keySet().iterator();
							Map<String, List<sourceColumn>> relationSourceMap = new HashMap<String, List<sourceColumn>>();
							while(iter.hasNext()) {
								sourceColumn column = iter.next();
								String relationType = mergeRelationType(columnMap.get(column));
								if(!relationSourceMap.containsKey(relationType)) {
									relationSourceMap.put(relationType, new ArrayList<sourceColumn>());
								}
								relationSourceMap.get(relationType).add(column);
							}
							
							Iterator<String> sourceIter = relationSourceMap.keySet().iterator();
							while(sourceIter.hasNext()) {
								String relationType = sourceIter.next();
								// Each distinct merged type yields one clone of the original
								// relationship, keeping its target but carrying only the sources
								// with that type and a new id.
								relationship simpleRelation = relationElem.clone();
								simpleRelation.setSources(relationSourceMap.get(relationType));
								simpleRelation.setType(relationType);
								 
								simpleRelation.setId(String.valueOf(++maxId));
								simpleRelations.add(simpleRelation);
							}
							
						}
					}
				}
			}
			
			// The metadata lists are taken over from the input as they are; only result sets and
			// relationships are rebuilt.
			simple.setErrors(instance.getErrors());
			simple.setPackages(instance.getPackages());
			simple.setProcedures(instance.getProcedures());
			simple.setProcesses(instance.getProcesses());
			simple.setTables(instance.getTables());
			simple.setViews(instance.getViews());
			simple.setDatabases(instance.getDatabases());
			simple.setSchemas(instance.getSchemas());
			simple.setStages(instance.getStages());
			simple.setSequences(instance.getSequences());
			simple.setDatasources(instance.getDatasources());
			simple.setStreams(instance.getStreams());
			simple.setPaths(instance.getPaths());
			simple.setVariables(instance.getVariables());
			
			// Result sets whose type or subtype is function are left out, which matches the hops
			// skipped by the walk.
			if(instance.getResultsets() != null) {
				List<table> resultSets = new ArrayList<table>();
				for (int i = 0; i < instance.getResultsets().size(); i++) {
					table resultSet = instance.getResultsets().get(i);
					if(!isFunction(resultSet)) {
						resultSets.add(resultSet);
					}
				}
				simple.setResultsets(resultSets);
			}
			
			simple.setRelationships(simpleRelations);
			simple.setOrientation(instance.getOrientation());
			
			return simple;
		
		}catch(Exception e) {
			logger.error("Remove dataflow function failed.", e);
			return instance;
		}
	}

	private boolean isFunction(table resultSet) {
		if("function".equals(resultSet.getType())) {
			return true;
		}else if("resultset".equals(resultSet.getType()) && "function".equals(resultSet.getSubType())) {
			return true;
		}
		return false;
	}
	

	/**
	 * Starts the walk with no star filter, an empty visited set and empty transform and candidate
	 * accumulators.
	 */
	private void findSourceRelations(EDbVendor dbVendor, targetColumn target, dataflow instance, Map<String, Set<relationship>> sourceIdRelationMap, relationship targetRelation, List<Pair<sourceColumn,List<String>>> relationSources, String[] pathTypes) {

		findStarSourceRelations(dbVendor, target, instance, null, sourceIdRelationMap, targetRelation, relationSources, pathTypes, new HashSet<String>(), new LinkedHashSet<transform>(), new LinkedHashSet<candidateTable>());
		
	}

	/**
	 * Recursive backward walk: each source of targetRelation either sits in a target object and is
	 * recorded, or has its feeding relationships looked up and followed, carrying transforms,
	 * candidate parents and the path of types.
	 */
	private void findStarSourceRelations(EDbVendor dbVendor, targetColumn target, dataflow instance, targetColumn starRelationTarget, Map<String, Set<relationship>> sourceIdRelationMap, relationship targetRelation, List<Pair<sourceColumn,List<String>>> relationSources, String[] pathTypes, Set<String> paths, Set<transform> transforms, Set<candidateTable> candidateTables) {

		if(targetRelation == null || targetRelation.getSources() == null) {
			return;
		}

		for (int i = 0; i < targetRelation.getSources().size(); i++) {
			sourceColumn source = targetRelation.getSources().get(i);
			// When the walk came through a "*" source, only "*" sources or sources whose
			// normalized name matches the traced column go on; for a traced column "a", a source
			// "b" is skipped.
			if(starRelationTarget != null && !"*".equals(source.getColumn()) && !DlineageUtil.getIdentifierNormalColumnName(starRelationTarget.getColumn(), dbVendor).equals(DlineageUtil.getIdentifierNormalColumnName(source.getColumn(), dbVendor))) {
				continue;
			}
			String sourceColumnId = source.getId();
			String sourceParentId = source.getParent_id();
			// A source without parent or column id can't be keyed into the index, so it is
			// ignored.
			if (sourceParentId == null || sourceColumnId == null) {
				continue;
			}
            
			if (this.isTarget(instance, sourceParentId)) {
				// Transforms were gathered from the hop nearest the target outward; reversing
				// lists them starting from the hop nearest this source.
				List<transform> transforms2 = new ArrayList<transform>(transforms.size());
				transforms2.addAll(transforms);
				Collections.reverse(transforms2);
				List<candidateTable> candidateTables2 = new ArrayList<candidateTable>(candidateTables.size());
				candidateTables2.addAll(candidateTables);
				sourceColumn sourceColumnCopy = DlineageUtil.copySourceColumn(source);
				for (transform t : transforms2) {
					sourceColumnCopy.addTransform(t);
				}
				for (candidateTable t : candidateTables2) {
					sourceColumnCopy.addCandidateParent(t);
				}
				// For two struct columns only the last name part must match, so "s.x" feeds "t.x"
				// but not "t.y".
				if(Boolean.TRUE.equals(target.isStruct()) && Boolean.TRUE.equals(source.isStruct())) {
					List<String> targetColumns = SQLUtil.parseNames(target.getColumn());
					List<String> sourceColumns = SQLUtil.parseNames(source.getColumn());
					if(!DlineageUtil.getIdentifierNormalColumnName(targetColumns.get(targetColumns.size()-1), dbVendor).equals(DlineageUtil.getIdentifierNormalColumnName(sourceColumns.get(sourceColumns.size()-1), dbVendor))) {
						continue;
					}
				}
				relationSources.add(new Pair<sourceColumn,List<String>>(sourceColumnCopy, Arrays.asList(pathTypes)));
			} else {
				// paths is shared by the whole walk from one starting relationship, so each
				// intermediate column is expanded once; this stops cycles, and a column reached
				// again by another branch adds nothing.
				Set<relationship> sourceRelations = sourceIdRelationMap.get(source.getParent_id() + "." + source.getId());
				if (sourceRelations != null && !paths.contains(source.getParent_id() + "." + source.getId())) {
					paths.add(source.getParent_id() + "." + source.getId());
					// These additions go into the set handed in by the caller, so sibling sources
					// later in the loop also carry them.
					if (source.getTransforms() != null) {
						transforms.addAll(source.getTransforms());
					}
					if (source.getCandidateParents() != null) {
						candidateTables.addAll(source.getCandidateParents());
					}
					if (sourceRelations != null) {
						for (relationship relation : sourceRelations) {
							// Each branch gets its own copy, so transforms found deeper in one
							// branch do not leak into the next.
							LinkedHashSet<transform> transforms2 = new LinkedHashSet<transform>(transforms.size());
							transforms2.addAll(transforms);
							LinkedHashSet<candidateTable> candidateTables2 = new LinkedHashSet<candidateTable>(candidateTables.size());
							candidateTables2.addAll(candidateTables);
							// The feeding relation's type goes in front: path ["fdd"] reached
							// through an "fdr" relation becomes ["fdr", "fdd"].
							String[] types = new String[pathTypes.length + 1];
							types[0] = relation.getType();
							System.arraycopy(pathTypes, 0, types, 1, pathTypes.length);
							// A named column clears the star filter; a "*" source keeps the column
							// already being traced, or else this relationship's target column, as
							// the name to filter by.
							if(!"*".equals(source.getColumn())) {
								findStarSourceRelations(dbVendor, target, instance, null, sourceIdRelationMap, relation, relationSources, types, paths, transforms2, candidateTables2);
							}else {
								findStarSourceRelations(dbVendor, target, instance, starRelationTarget == null ? targetRelation.getTarget() : starRelationTarget, sourceIdRelationMap, relation, relationSources, types, paths, transforms, candidateTables2);
							}
						}
					}
				}
			}

		}
	}

	/**
	 * Checks the kinds in a fixed order, and the first match answers true; both outcomes are
	 * cached, so later changes to the instance's lists are not seen within one call.
	 */
	private boolean isTarget(dataflow instance, String targetParentId) {
		
		if(this.targetTables.containsKey(targetParentId)) {
			return targetTables.get(targetParentId);
		}
		
		if(this.isTable(instance, targetParentId)) {
			targetTables.put(targetParentId, true);
			return true;
		}
		if(this.isView(instance, targetParentId)) {
			targetTables.put(targetParentId, true);
			return true;
		}
		if(this.isStage(instance, targetParentId)) {
			targetTables.put(targetParentId, true);
			return true;
		}
		if(this.isSequence(instance, targetParentId)) {
			targetTables.put(targetParentId, true);
			return true;
		}
		if(this.isDataSource(instance, targetParentId)) {
			targetTables.put(targetParentId, true);
			return true;
		}
		if(this.isDatabase(instance, targetParentId)) {
			targetTables.put(targetParentId, true);
			return true;
		}
		if(this.isSchema(instance, targetParentId)) {
			targetTables.put(targetParentId, true);
			return true;
		}
		if(this.isStream(instance, targetParentId)) {
			targetTables.put(targetParentId, true);
			return true;
		}
		if(this.isFile(instance, targetParentId)) {
			targetTables.put(targetParentId, true);
			return true;
		}
		if(this.isVariable(instance, targetParentId)) {
			targetTables.put(targetParentId, true);
			return true;
		}
		if(this.isTargetResultSet(instance, targetParentId)) {
			targetTables.put(targetParentId, true);
			return true;
		}
		targetTables.put(targetParentId, false);
		return false;
	}
	
	private boolean isTable(dataflow instance, String targetParentId) {
		
		// The cache is looked up by the exact string while the scan below compares ids ignoring
		// case.
		if(this.isTables.containsKey(targetParentId)) {
			return isTables.get(targetParentId);
		}
		
		if (instance.getTables() != null) {
			for (int i = 0; i < instance.getTables().size(); i++) {
				table resultSet = instance.getTables().get(i);
				isTables.put(resultSet.getId(), true);
				if (resultSet.getId().equalsIgnoreCase(targetParentId)) {
					return true;
				}
			}
		}
		isTables.put(targetParentId, false);
		return false;
	}
	
	/**
	 * Like the kind checks after it, a linear case-insensitive id scan with no cache of its own;
	 * isTarget's cache keeps it from being repeated for the same id.
	 */
	private boolean isView(dataflow instance, String targetParent) {
		if (instance.getViews() != null) {
			for (int i = 0; i < instance.getViews().size(); i++) {
				table resultSet = instance.getViews().get(i);
				if (resultSet.getId().equalsIgnoreCase(targetParent)) {
					return true;
				}
			}
		}
		return false;
	}
	
	private boolean isStage(dataflow instance, String targetParent) {
		if (instance.getStages() != null) {
			for (int i = 0; i < instance.getStages().size(); i++) {
				table resultSet = instance.getStages().get(i);
				if (resultSet.getId().equalsIgnoreCase(targetParent)) {
					return true;
				}
			}
		}
		return false;
	}
	
	private boolean isSequence(dataflow instance, String targetParent) {
		if (instance.getSequences() != null) {
			for (int i = 0; i < instance.getSequences().size(); i++) {
				table resultSet = instance.getSequences().get(i);
				if (resultSet.getId().equalsIgnoreCase(targetParent)) {
					return true;
				}
			}
		}
		return false;
	}
	
	private boolean isDataSource(dataflow instance, String targetParent) {
		if (instance.getDatasources() != null) {
			for (int i = 0; i < instance.getDatasources().size(); i++) {
				table resultSet = instance.getDatasources().get(i);
				if (resultSet.getId().equalsIgnoreCase(targetParent)) {
					return true;
				}
			}
		}
		return false;
	}
	
	private boolean isDatabase(dataflow instance, String targetParent) {
		if (instance.getDatabases() != null) {
			for (int i = 0; i < instance.getDatabases().size(); i++) {
				table resultSet = instance.getDatabases().get(i);
				if (resultSet.getId().equalsIgnoreCase(targetParent)) {
					return true;
				}
			}
		}
		return false;
	}
	
	private boolean isSchema(dataflow instance, String targetParent) {
		if (instance.getSchemas() != null) {
			for (int i = 0; i < instance.getSchemas().size(); i++) {
				table resultSet = instance.getSchemas().get(i);
				if (resultSet.getId().equalsIgnoreCase(targetParent)) {
					return true;
				}
			}
		}
		return false;
	}
	
	private boolean isStream(dataflow instance, String targetParent) {
		if (instance.getStreams() != null) {
			for (int i = 0; i < instance.getStreams().size(); i++) {
				table resultSet = instance.getStreams().get(i);
				if (resultSet.getId().equalsIgnoreCase(targetParent)) {
					return true;
				}
			}
		}
		return false;
	}
	
	private boolean isFile(dataflow instance, String targetParent) {
		if (instance.getPaths() != null) {
			for (int i = 0; i < instance.getPaths().size(); i++) {
				table resultSet = instance.getPaths().get(i);
				if (resultSet.getId().equalsIgnoreCase(targetParent)) {
					return true;
				}
			}
		}
		return false;
	}
	
	private boolean isVariable(dataflow instance, String targetParent) {
		if (instance.getVariables() != null) {
			for (int i = 0; i < instance.getVariables().size(); i++) {
				table resultSet = instance.getVariables().get(i);
				if (resultSet.getId().equalsIgnoreCase(targetParent)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * The first result set with a matching id decides: it counts as a target only if it is not a
	 * function.
	 */
	private boolean isTargetResultSet(dataflow instance, String targetParent) {
		if (instance.getResultsets() != null) {
			for (int i = 0; i < instance.getResultsets().size(); i++) {
				table resultSet = instance.getResultsets().get(i);
				if (resultSet.getId().equalsIgnoreCase(targetParent)) {
					return !isFunction(resultSet);
				}
			}
		}
		return false;
	}


	/**
	 * Starts from join and keeps whichever path type has the lowest ordinal in RelationshipType;
	 * join remains only if no path yields a type declared before it.
	 */
	private String mergeRelationType(List<Pair<sourceColumn, List<String>>> typePaths) {
		RelationshipType relationType = RelationshipType.join;
		for (int i = 0; i < typePaths.size(); i++) {
			List<String> path = typePaths.get(i).second;
			RelationshipType type = RelationshipType.valueOf(getRelationType(path));
			if(type.ordinal() < relationType.ordinal()) {
				relationType = type;
			}
		}
		return relationType.name();
	}

	/**
	 * Reduces one path to a single type by priority: join if present anywhere, then fdr, frd,
	 * fddi, else fdd; ["fdr", "fdd"] gives "fdr", and an empty path gives "fdd".
	 */
	private String getRelationType(List<String> typePaths) {
		if(typePaths.contains("join")) {
			return "join";
		}
		if(typePaths.contains("fdr")) {
			return "fdr";
		}
		if(typePaths.contains("frd")) {
			return "frd";
		}
		if(typePaths.contains("fddi")) {
			return "fddi";
		}
		return "fdd";
	}
	
}
