/*
 * Builds and evaluates one kind of OccursDclInfo node from three children, an attribute name
 * string (fnat), a Type (atty) and an InstDclInfo (baseDcl), plus the sourceGrammar and
 * sourceLocation annotations. Nodes come from reify (checked against ASTs), from constructDirect
 * and the Factory (positional arrays), or from the constructors directly. Children are kept as raw
 * values or unevaluated lazies, and the typed getters force them on first use and cache the
 * result. Attribute equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions fills the three synthesized slots; until it runs,
 * getSynthesized returns null for them. The typeScheme and fullName equations both read the
 * baseDcl child's typeScheme and decorate parts of it with no inherited attributes.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PconstraintType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Production attribute class: silver:compiler:definition:env:occursSuperDcl
 */
public final class PoccursSuperDcl extends NOccursDclInfo {
	/**
	 * Child positions used by every index switch below and by reify to pick entries out of
	 * childASTs.
	 */
	public static final int i_fnat = 0;
	public static final int i_atty = 1;
	public static final int i_baseDcl = 2;
	public static final String[] childNames = new String[]{"fnat", "atty", "baseDcl"};
	/**
	 * The null entry for fnat matches isChildDecorable returning false for that index, because a
	 * String child has no nonterminal type.
	 */
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:type:Type", "silver:compiler:definition:env:InstDclInfo"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_occursSuperDcl;
	/**
	 * Indexed the same way as the other local tables; getNameOfLocalAttr reads from it.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by the Init synthesized-attribute keys; entries stay
	 * null until initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NOccursDclInfo.num_syn_attrs];
	/**
	 * Slot 0 is never filled, so fnat has no inherited-attribute table, while slots 1 and 2 are
	 * sized by their nonterminal's inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes   = new Lazy[3][];
	static {		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NInstDclInfo.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NOccursDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child is marked -1, one entry per child in i_fnat, i_atty, i_baseDcl order.
	 */
	public static final int[] childInhContextTypeVars   = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child holds either its value or something Util.demand can force; the getters overwrite
	 * the field with the forced value.
	 */
	private Object child_fnat;
	private Object child_atty;
	private Object child_baseDcl;

	/**
	 * One shared Prodleton serves every instance; getProdleton returns it.
	 */
	public static final RTTIManager.Prodleton<PoccursSuperDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PoccursSuperDcl> {
		/**
		 * This method makes instances of the PoccursSuperDcl.
		 * We try to do as much static checking as possible in this reify method.
		 */
		@Override
		public PoccursSuperDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled; the later annotation indexing relies on
			// both arrays having the same length.
			assert annotationNames.length == annotationASTs.length;
			// Positions in annotationASTs, in the same order as expectedAnnotationNames below.
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
			// Unification can bind type variables in resultType; if it fails, reify stops before
			// reading any child.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:occursSuperDcl AST.");
			// Checked before any childASTs index is read, so a short array gives a SilverError
			// instead of an index exception.
			if(childASTs.length != 3)
				throw new SilverError("Production silver:compiler:definition:env:occursSuperDcl expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals needs the same names in the same order, so the two annotations given
			// in reverse order are rejected as well.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:env:occursSuperDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c_fnat; // declared type: {StringCatter}
			Object c_atty; // declared type: {NType}
			Object c_baseDcl; // declared type: {NInstDclInfo}
			Object a_silver_compiler_definition_env_sourceGrammar; // declared type: {StringCatter}
			Object a_silver_compiler_definition_env_sourceLocation; // declared type: {Ploc}

			c_fnat = null;
			// Each child is reified with its expected type, and failures are wrapped with the
			// production name, child name, arity 3 and child index so the trace shows which child
			// broke.
			try {
				c_fnat = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_fnat]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:occursSuperDcl", "fnat", 3, i_fnat, e);
			}
			c_atty = null;
			try {
				c_atty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_atty]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:occursSuperDcl", "atty", 3, i_atty, e);
			}
			c_baseDcl = null;
			try {
				c_baseDcl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"), childASTs[i_baseDcl]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:occursSuperDcl", "baseDcl", 3, i_baseDcl, e);
			}
			a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:occursSuperDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			a_silver_compiler_definition_env_sourceLocation = null;
			try {
				// The location annotation is reified against the silver:core:Location type, not
				// against Ploc.
				a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:occursSuperDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// Goes through the five-argument constructor, so the origin is null and the node is
			// not marked unique.
			return new PoccursSuperDcl(c_fnat, c_atty, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		
		@Override
		public PoccursSuperDcl constructDirect(final Object[] children, final Object[] annos) {
			// The counter walks children in fnat, atty, baseDcl order, then resets for annos in
			// sourceGrammar, sourceLocation order; there is no length check, so shorter arrays
			// throw an index exception.
			int counter = 0;
			final Object c_fnat = children[counter++]; 
			final Object c_atty = children[counter++]; 
			final Object c_baseDcl = children[counter++]; 
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter++]; 
			final Object a_silver_compiler_definition_env_sourceLocation = annos[counter++]; 
			return new PoccursSuperDcl(c_fnat, c_atty, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:definition:env:occursSuperDcl";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() {
			return NOccursDclInfo.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Shows three positional children followed by the two named annotations, the same
			// shape Factory.getType builds as nested AppTypeReps.
			return "(silver:compiler:definition:env:OccursDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:env:InstDclInfo; sourceGrammar::String sourceLocation::silver:core:Location)";
		}
		
		@Override
		public int getChildCount() {
			return 3;
		}
		
		@Override
		public int getAnnoCount() {
			return 2;
		}
		
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PoccursSuperDcl> getProdleton() {
		return prodleton;
	}
	
	public PoccursSuperDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fnat, final Object c_atty, final Object c_baseDcl, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		// Annotations and the uniqueness flag go to the superclass; the origin argument is not
		// passed on.
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		child_fnat = c_fnat; 
		child_atty = c_atty; 
		child_baseDcl = c_baseDcl; 
	}
	public PoccursSuperDcl(final NOriginInfo origin, final Object c_fnat, final Object c_atty, final Object c_baseDcl, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		// The remaining constructors only fill in defaults: a null origin and/or a false
		// uniqueness flag.
		this(origin, false, c_fnat, c_atty, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PoccursSuperDcl(final boolean isUniqueInvocation, final Object c_fnat, final Object c_atty, final Object c_baseDcl, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fnat, c_atty, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PoccursSuperDcl(final Object c_fnat, final Object c_atty, final Object c_baseDcl, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_fnat, c_atty, c_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	
	public final StringCatter getChild_fnat() {
		// Forcing happens at most once in the normal path, since the result replaces the stored
		// lazy and later calls just cast it.
		final StringCatter result = (StringCatter) Util.demand(child_fnat); 
		child_fnat = result; 
		return result;
	}
	
	public final NType getChild_atty() {
		final NType result = (NType) Util.demand(child_atty); 
		child_atty = result; 
		return result;
	}
	
	public final NInstDclInfo getChild_baseDcl() {
		final NInstDclInfo result = (NInstDclInfo) Util.demand(child_baseDcl); 
		child_baseDcl = result; 
		return result;
	}
	
	@Override
	public final PoccursSuperDcl updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be copied with new annotations.
		assert !isUnique;
		// A null array means nothing changes, so the same instance is returned.
		if(annos == null)
			return this;
		assert annos.length == 2;
		// Each slot is replaced only when non-null; for example annos {null, loc} keeps the old
		// sourceGrammar and takes loc as the new location. Children are passed through as stored,
		// possibly still unforced.
		return new PoccursSuperDcl(child_fnat, child_atty, child_baseDcl, (annos[0] != null) ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, (annos[1] != null) ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}
	
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_fnat: return "fnat";
		case i_atty: return "atty";
		case i_baseDcl: return "baseDcl";
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_fnat: return false;
		// atty and baseDcl are nonterminal children and can be decorated; fnat is a plain String.
		case i_atty: return true;
		case i_baseDcl: return true;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces the child through its typed getter, unlike getChildLazy, which returns the stored
		// field as it is.
		case i_fnat: return getChild_fnat();
		case i_atty: return getChild_atty();
		case i_baseDcl: return getChild_baseDcl();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_fnat: return child_fnat;
		case i_atty: return child_atty;
		case i_baseDcl: return child_baseDcl;
		default: return null;
		}
	}
	
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch (index) {
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() { return 3; } 
	
	/**
	 * @return The settable synthesized attribute
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy: fnat is reused unchanged, the two decorable children are
		// taken as undecorated lazies from the context, and the annotations are kept.
		return new PoccursSuperDcl(child_fnat, context.childUndecoratedLazy(i_atty), context.childUndecoratedLazy(i_baseDcl), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public boolean hasForward() {
		// This production never forwards, so evalForward below is only reached by mistake and
		// throws.
		return false; 
	}
	public Node evalForward(final DecoratedNode context) { 
		throw new SilverInternalError("Production silver:compiler:definition:env:occursSuperDcl erroneously claimed to forward");
	} 
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; } 

	/**
	 * These accessors index the static local tables by local-attribute key, with no bounds check
	 * beyond the array's own.
	 */
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:occursSuperDcl";
	}
	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep is built on each call rather than stored.
		return new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
	}

	/**
	 * Fills the three synthesized slots that this production defines; other OccursDclInfo slots
	 * stay null here.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Trace: baseDcl's typeScheme (a PolyType) is copied and decorated with no
				// inherited attributes to get its typerep, a Type; that Type is copied and
				// decorated in the same way, and its typeName is the result.
				return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(((NPolyType)(context.childDecorated(i_baseDcl).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo))))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
			}
			// Reports where this equation is defined, for error messages; the numbers are fixed.
			public final NLocation getSourceLocation() { 
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(423), Integer.valueOf(2), Integer.valueOf(423), Integer.valueOf(53), Integer.valueOf(13275), Integer.valueOf(13326)); 
			} 
		}; 
		synthesizedAttributes[Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// childAsIs hands back the fnat string without decoration or copying.
				return (context.childAsIs(i_fnat));
			}
			public final NLocation getSourceLocation() { 
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(424), Integer.valueOf(2), Integer.valueOf(424), Integer.valueOf(27), Integer.valueOf(13329), Integer.valueOf(13354)); 
			} 
		}; 
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// The constraint type gets a construction origin, a false flag, two thunks and the
				// undecorated atty. The thunks delay reading baseDcl's typeScheme until boundVars
				// or contexts is needed, and each one decorates its own copy.
				return new PconstraintType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>(){
					public final Object eval() {
						return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(((NPolyType)(context.childDecorated(i_baseDcl).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType));
					}}), new Thunk(new Thunk.Evaluable<Object>(){
					public final Object eval() {
						return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(((NPolyType)(context.childDecorated(i_baseDcl).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo)))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType));
					}}), Thunk.transformUndecorate(context.childDecoratedLazy(i_atty), new OriginContext(context.getNode(), null)));
			}
			public final NLocation getSourceLocation() { 
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(426), Integer.valueOf(2), Integer.valueOf(426), Integer.valueOf(100), Integer.valueOf(13360), Integer.valueOf(13458)); 
			} 
		}; 
	}
	
	/**
	 * Shared factory that builds nodes from positional arrays without any type checks.
	 */
	public static final NodeFactory<NOccursDclInfo> factory = new Factory();
	public static final class Factory extends NodeFactory<NOccursDclInfo> {
		@Override
		public final NOccursDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not used; children and annotations are read by position, and the node
			// is never marked unique.
			return new PoccursSuperDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: a function of three positional arguments with named sourceGrammar and
			// sourceLocation, applied in turn to String, Type, InstDclInfo, String and Location,
			// with OccursDclInfo as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:occursSuperDcl";
		}
	}
}
