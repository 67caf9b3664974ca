/*
 * Represents one setting node built from a single integer child. The node keeps that child as an
 * unevaluated object, forces it to an Integer on first read and caches the forced value in the
 * same field. The child accessors answer by index, and 0 is the only real child. The static
 * attribute tables, sized from Init, back the attribute getters by direct array indexing.
 * Prodleton rebuilds the node from an AST or a raw child array after checking type, arity and
 * annotations, and Factory builds it from a children array.
 */
package silver.compiler.extension.doc.core;

import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PweightConfig extends NDocConfigSetting {
	public static final int i_v = 0;
	/**
	 * childNames and childTypes are parallel arrays with one entry per child at index i_v; the
	 * type slot recorded for v is null.
	 */
	public static final String[] childNames = {
		"v",
	};
	public static final String[] childTypes = {
		null,
	};
	/**
	 * Holds either the child exactly as passed in or, once getChild_v has run, the Integer that
	 * demanding it produced.
	 */
	private Object v;

	/**
	 * Every shorter constructor ends here, passing a null origin or false for isUniqueInvocation
	 * when they are omitted; only v is assigned.
	 */
	public PweightConfig(final NOriginInfo origin, final boolean isUniqueInvocation, final Object v) {
		this.v = v;
	}
	public PweightConfig(final NOriginInfo origin, final Object v) {
		this(origin, false, v);
	}
	public PweightConfig(final boolean isUniqueInvocation, final Object v) {this(null, isUniqueInvocation, v);}
	public PweightConfig(final Object v) {this(null, v);}
	public final Integer getChild_v() {
		Integer result;
		// Demands v and casts it to Integer, so a ClassCastException follows if it yields another
		// type. Writing the result back into v means later calls, and getChildLazy, see the forced
		// Integer instead of the original object.
		result = (Integer) Util.demand(v);
		v = result;
		return result;
	}
	@Override
	public boolean isChildDecorable(final int i) {
		// No child is decorable: index 0 and every other index give false.
		switch (i) {
			case 0:
				return false;
			default:
				return false;
		}
	}
	@Override
	public Object getChild(final int i) {
		// Index 0 forces and caches the child through getChild_v; any other index yields null
		// instead of throwing.
		switch (i) {
			case 0:
				return getChild_v();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		// Unlike getChild, returns v as stored without forcing it, so the caller gets the raw
		// object or the cached Integer depending on whether getChild_v has already run.
		switch (i) {
			case 0:
				return v;
			default:
				return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index yields null.
		switch (i) {
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {return 1;}

	/**
	 * The local attribute count comes from Init, and every local table below is sized by it; an
	 * index at or past it makes the getters throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_weightConfig;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, so a single row for v; the row itself starts null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {return localInheritedAttributes[key];}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {return childInheritedAttributes[key];}
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public common.Lazy getLocal(final int key) {return localAttributes[key];}
	@Override
	public common.Lazy getLocalDecSite(final int key) {return localDecSites[key];}
	@Override
	public final int getNumberOfLocalAttrs() {return num_local_attrs;}
	@Override
	public final String getNameOfLocalAttr(final int index) {return occurs_local[index];}
	@Override
	public String getName() {return "silver:compiler:extension:doc:core:weightConfig";}
	@Override
	public final common.TypeRep getType() {return new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");}
	/**
	 * One entry per child; v's entry is -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Empty, so this production adds no attribute equations of its own.
	 */
	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {
	}
	public static final common.RTTIManager.Prodleton<PweightConfig> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PweightConfig> {
		public Prodleton() {}
		@Override
		public PweightConfig reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and annotation ASTs must pair up one to one.
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
			// Rejects the AST unless the requested result type unifies with DocConfigSetting.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:weightConfig AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:weightConfig expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation at all makes Arrays.equals fail and
			// raises the error.
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:weightConfig expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object v = null;
			try {
				// Child 0 is reified as an Integer; a failure is rethrown tagged with the
				// production name and the child name v.
				v = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:weightConfig", "v", 1, 0, e);
			}
			// Goes through the one-argument constructor, so the rebuilt node has a null origin and
			// isUniqueInvocation false.
			return new PweightConfig(v);
		}
		@Override
		public PweightConfig constructDirect(final Object[] children, final Object[] annos) {
			int counter;

			// counter walks the children array in child order; with one child it only reads index
			// 0, and annos is never read.
			counter = 0;
			Object v = children[counter];
			counter++;

			counter = 0;
			return new PweightConfig(v);
		}
		@Override
		public String getName() {return "silver:compiler:extension:doc:core:weightConfig";}
		@Override
		public common.RTTIManager.Nonterminalton<NDocConfigSetting> getNonterminalton() {
			return NDocConfigSetting.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {return "(silver:compiler:extension:doc:core:DocConfigSetting ::= Integer)";}
		@Override
		public int getChildCount() {return 1;}
		@Override
		public int getAnnoCount() {return 0;}
		@Override
		public String[] getOccursInh() {return occurs_inh;}
		@Override
		public String[] getChildNames() {return childNames;}
		@Override
		public String[] getChildTypes() {return childTypes;}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
	}

	@Override
	public common.RTTIManager.Prodleton<PweightConfig> getProdleton() { return prodleton; }

	public static final common.NodeFactory<NDocConfigSetting> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NDocConfigSetting> {
		public Factory() {}
		@Override
		public final NDocConfigSetting invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] becomes v, with isUniqueInvocation passed as false.
			return new PweightConfig(false, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Types the constructor as a function of one Integer argument, with no named
			// parameters, returning DocConfigSetting.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
		}
		@Override
		public final String toString() {return "silver:compiler:extension:doc:core:weightConfig";}
	}
}
