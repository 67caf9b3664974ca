/*
 * Builds a ValueDclInfo node for the localScopeDcl production, which holds a string child fn (kept
 * undecorated), a decorable Type child ty, and sourceGrammar and sourceLocation annotations. The
 * production's own equation sets isScopeDcl to true. Every other attribute comes through
 * forwarding to a localDcl built from the same name, type and annotations. The static attribute
 * tables are shared by all instances and indexed by Init slot numbers, and
 * initProductionAttributeDefinitions fills the synthesized slot. Nodes are created through the
 * constructors, the Factory, or the Prodleton, whose reify first checks the AST's shape.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PlocalScopeDcl extends NValueDclInfo {
	/**
	 * Each local-attribute table below is sized by this count, so a local slot number from Init
	 * indexes all of them in step.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_localScopeDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child. Row 0 (fn) is left null, which matches isChildDecorable(0)
	 * returning false, and row 1 (ty) is allocated in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	static {
		// child "ty" is decorable and receives inherited attributes of Type
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
	}
	
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds whatever the constructor received; the getters write Util.demand's result back here.
	 */
	private Object child_fn;
	private Object child_ty;
	
	/**
	 * Passes the stored object through Util.demand and stores the result in child_fn, so later
	 * calls and getChildLazy(0) see that result instead of the original argument.
	 */
	public final common.StringCatter getChild_fn() {
		StringCatter undecChild = Util.<common.StringCatter>demand(child_fn);
		child_fn = undecChild;
		return undecChild;
	}
	
	public final silver.compiler.definition.type.NType getChild_ty() {
		NType undecChild = Util.<NType>demand(child_ty);
		child_ty = undecChild;
		return undecChild;
	}
	
	/**
	 * Every other constructor delegates here: isUnique defaults to false and the origin to null.
	 */
	public PlocalScopeDcl(final NOriginInfo param_origin, final boolean isUnique, Object fn, Object ty, Object sourceGrammar, Object sourceLocation) {
		super(isUnique, sourceGrammar, sourceLocation);
		child_fn = fn;
		child_ty = ty;
	}
	
	public PlocalScopeDcl(final NOriginInfo param_origin, Object fn, Object ty, Object sourceGrammar, Object sourceLocation) {
		this(param_origin, false, fn, ty, sourceGrammar, sourceLocation);
	}
	
	public PlocalScopeDcl(final boolean isUnique, Object fn, Object ty, Object sourceGrammar, Object sourceLocation) {
		this(null, isUnique, fn, ty, sourceGrammar, sourceLocation);
	}
	
	public PlocalScopeDcl(Object fn, Object ty, Object sourceGrammar, Object sourceLocation) {
		this(null, fn, ty, sourceGrammar, sourceLocation);
	}
	
	/**
	 * A null array returns this node unchanged. Otherwise a new non-unique node shares both
	 * children, and each null entry keeps the current annotation. For example, {null, loc} keeps
	 * sourceGrammar and replaces sourceLocation with loc. Index 0 is sourceGrammar and index 1 is
	 * sourceLocation.
	 */
	public PlocalScopeDcl updateAnnos(final Object[] newAnnos) {
		assert !this.isUnique;
		if (newAnnos == null) {
			return this;
		} else {
			assert newAnnos.length == 2;
			return new PlocalScopeDcl(
				child_fn, child_ty,
				(newAnnos[0] != null) ? newAnnos[0] : anno_silver_compiler_definition_env_sourceGrammar,
				(newAnnos[1] != null) ? newAnnos[1] : anno_silver_compiler_definition_env_sourceLocation);
		}
	}

	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "fn";
			case 1: return "ty";
			default: return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}

	/**
	 * Goes through the demanding getters, unlike getChildLazy, which returns the stored object as
	 * it is.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_fn();
			case 1: return this.getChild_ty();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_fn;
			case 1: return child_ty;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(int key) {
	    return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Rebuilds the node from fn as stored and the context's undecorated form of child 1 (ty),
	 * keeping both current annotations.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new silver.compiler.extension.scopegraphs.PlocalScopeDcl(child_fn, context.childUndecoratedLazy(1), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * Forwards to a non-unique localDcl. Child 0 is passed as-is, and child 1 is taken decorated
	 * from the context and then transformed back to undecorated under this node's origin context.
	 * Both annotations are deferred in thunks that fetch the term that was decorated and read its
	 * sourceGrammar or sourceLocation.
	 */
	public Node evalForward(final DecoratedNode context) {
		return new silver.compiler.definition.env.PlocalDcl(false, context.childAsIsLazy(0), common.Thunk.transformUndecorate(context.childDecoratedLazy(1),
			new common.OriginContext(context.getNode(), null)),
			new common.Thunk(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((silver.compiler.definition.env.AsourceGrammar)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceGrammar();
				}
			}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((silver.compiler.definition.env.AsourceLocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceLocation();
				}
			}));
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int key) {
	    return localIsForward[key];
	}
	
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:scopegraphs:localScopeDcl";
	}

	/**
	 * Reports the nonterminal ValueDclInfo, not the production, as the node's type.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}
	
	public final static class Factory extends NodeFactory<silver.compiler.definition.env.NValueDclInfo> {
		public Factory() {}
		
		/**
		 * Maps children[0] to fn, children[1] to ty, annotations[0] to sourceGrammar and
		 * annotations[1] to sourceLocation, and builds a non-unique node.
		 */
		public final silver.compiler.definition.env.NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.extension.scopegraphs.PlocalScopeDcl(false, children[0], children[1], annotations[0], annotations[1]);
		}
		
		public final AppTypeRep getType() {
			// Applies the function type to String, Type, String and Location in turn, with
			// ValueDclInfo as the result. The last two arguments correspond to the sourceGrammar
			// and sourceLocation names.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}
		
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:localScopeDcl";
		}
	}
	
	public static final NodeFactory<silver.compiler.definition.env.NValueDclInfo> factory = new Factory();
	
	/**
	 * Must run before isScopeDcl is demanded on any instance, since until then its slot in the
	 * shared synthesized table is null.
	 */
	static void initProductionAttributeDefinitions() {
		// The isScopeDcl equation yields true for every localScopeDcl node. getSourceLocation
		// points at the defining equation in the grammar source.
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_isScopeDcl__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return true;
				}
				
				public final silver.core.NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/DclInfo.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(24), Integer.valueOf(6474), Integer.valueOf(6496));
				}
			};
		
	}
	

	public static final class Prodleton extends RTTIManager.Prodleton<PlocalScopeDcl> {
		public Prodleton() {}
		
		/**
		 * Validates before building anything. The result type must unify with ValueDclInfo, there
		 * must be exactly 2 children, and the annotation names must match exactly. A 3-child AST,
		 * for instance, fails with "expected 2 child(ren), but got 3." Each child and annotation
		 * is then reified against its expected type. A failure is rethrown naming the production
		 * and the child or annotation, and child errors also carry the count 2 and the index.
		 */
		public PlocalScopeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			//fields are filled in according to sorted canonical ordering (case sensitive)
			final int sourceGrammarIndex = 0;
			final int sourceLocationIndex = 1;
			
			//check that output type is well-formed
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:localScopeDcl AST.");
			
			//check number of children
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:extension:scopegraphs:localScopeDcl expected 2 child(ren), but got " + childASTs.length + ".");
			
			//check that annotation names match annotation names
			String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			// Arrays.equals compares in order, so sourceGrammar must come before sourceLocation,
			// matching the fixed indices above.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:scopegraphs:localScopeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object sourceGrammar = null, sourceLocation = null;
			Object fn = null, ty = null;
			
			try {
				fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:localScopeDcl", "fn", 2, 0, s);
			}
			try {
				ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:localScopeDcl", "ty", 2, 1, s);
			}
			
			try {
				sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException s) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:scopegraphs:localScopeDcl", "silver:compiler:definition:env:sourceGrammar", s);
			}
			try {
				sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (SilverException s) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:scopegraphs:localScopeDcl", "silver:compiler:definition:env:sourceLocation", s);
			}
			
			return new PlocalScopeDcl (fn, ty, sourceGrammar, sourceLocation);
		}
		
		/**
		 * Builds the node by position without type or count checks, so each array needs at least
		 * two entries or indexing throws.
		 */
		public PlocalScopeDcl constructDirect(Object[] children, Object[] annotations) {
			int position = 0;
			
			Object fn = children[position];
			position++;
			Object ty = children[position];
			position++;
			
			// Resets the position because annotations are counted from the start of their own
			// array.
			position = 0;
			Object sourceGrammar = annotations[position];
			position++;
			Object sourceLocation = annotations[position];
			position++;
			
			return new PlocalScopeDcl (fn, ty, sourceGrammar, sourceLocation);
		}
		
		public String getName() {
			return "silver:compiler:extension:scopegraphs:localScopeDcl";
		}
		
		public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
			return silver.compiler.definition.env.NValueDclInfo.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
		}
		
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 2; }
		
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	public RTTIManager.Prodleton<PlocalScopeDcl> getProdleton() {
		return prodleton;
	}
	
	public static final RTTIManager.Prodleton<PlocalScopeDcl> prodleton = new Prodleton();
	
	/**
	 * These are the child indices used by the getChild, getChildLazy and getNameOfChild switches.
	 */
	public static final int i_fn = 0;
	public static final int i_ty = 1;
	public static final String[] childNames = {"fn", "ty"};
	/**
	 * The entry is null for the String child fn and names the Type nonterminal for ty, in i_fn and
	 * i_ty order.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:type:Type"};
}
