/*
 * Represents one annotation-occurrence declaration in the compiler's environment: a node of the
 * annoInstConstraintDcl production of OccursDclInfo, built from an annotation name (fnat), two
 * Type children (ntty, atty) and a list of type variables (tvs), plus sourceGrammar and
 * sourceLocation annotations. Nodes come from the constructors, from Factory.invoke, or from
 * Prodleton.reify/constructDirect when rebuilding from an AST or an argument array. Children are
 * kept as possibly unevaluated values that the getters force and cache. Attribute equations live
 * in static Lazy tables shared by every instance and filled once by
 * initProductionAttributeDefinitions. The decorating runtime reads those tables through
 * getSynthesized, getChildInheritedAttributes and the other overridden accessors.
 */
package silver.compiler.definition.env;

import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final  class PannoInstConstraintDcl extends NOccursDclInfo {

	/**
	 * These indices match the order of childNames, the switch cases below, the constructor
	 * arguments and the positions reified in Prodleton.reify; changing one without the others
	 * misroutes children.
	 */
	public static final int i_fnat = 0;
	public static final int i_ntty = 1;
	public static final int i_atty = 2;
	public static final int i_tvs = 3;
	public static final java.lang.String[] childNames = {"fnat", "ntty", "atty", "tvs"};
	/**
	 * The String child and the TyVar list child have null here, and the same two are reported as
	 * not decorable by isChildDecorable and get no inherited-attribute array.
	 */
	public static final java.lang.String[] childTypes = {null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type", null};
	/**
	 * Sizes every per-local table below; the shown equations define no locals, so these tables are
	 * only read through the generic local accessors.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_annoInstConstraintDcl;
	public static final java.lang.String[] occurs_local = new java.lang.String[PannoInstConstraintDcl.num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers and shared by all instances;
	 * slots not assigned in initProductionAttributeDefinitions stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NOccursDclInfo.num_syn_attrs];
	/**
	 * Outer index is the child index 0..3; only the two Type children get an inner array, so
	 * getChildInheritedAttributes(0) or (3) returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

	static {
		// Inner arrays are sized by Type's inherited-attribute count so equations can be stored at
		// Type's attribute indices, as done for boundVariables on child 1.
		childInheritedAttributes[1] = new common.Lazy[NType.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NType.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[PannoInstConstraintDcl.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PannoInstConstraintDcl.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PannoInstConstraintDcl.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PannoInstConstraintDcl.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NOccursDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PannoInstConstraintDcl.num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PannoInstConstraintDcl.num_local_attrs];
	// Child values or thunks (use/demand/init/etc.)
	private java.lang.Object child_fnat;
	/**
	 * Each child field starts as whatever the caller passed, possibly a thunk, and after a
	 * successful getter call holds the forced value, so later reads skip evaluation.
	 */
	private java.lang.Object child_ntty;
	private java.lang.Object child_atty;
	private java.lang.Object child_tvs;

	/**
	 * The uniqueness flag and both annotations are handed to the superclass; children are stored
	 * unevaluated.
	 */
	public PannoInstConstraintDcl(final NOriginInfo __origin, final boolean __isUniqueInvocation, final java.lang.Object _child_fnat, final java.lang.Object _child_ntty, final java.lang.Object _child_atty, final java.lang.Object _child_tvs, final java.lang.Object _a_silver_compiler_definition_env_sourceGrammar, final java.lang.Object _a_silver_compiler_definition_env_sourceLocation) {
		super(__isUniqueInvocation, _a_silver_compiler_definition_env_sourceGrammar, _a_silver_compiler_definition_env_sourceLocation);
		// Store children
		this.child_fnat = _child_fnat;
		this.child_ntty = _child_ntty;
		this.child_atty = _child_atty;
		this.child_tvs = _child_tvs;
	}

	public PannoInstConstraintDcl(final NOriginInfo __origin, final java.lang.Object _child_fnat, final java.lang.Object _child_ntty, final java.lang.Object _child_atty, final java.lang.Object _child_tvs, final java.lang.Object _a_silver_compiler_definition_env_sourceGrammar, final java.lang.Object _a_silver_compiler_definition_env_sourceLocation) {
		this(__origin, false, _child_fnat, _child_ntty, _child_atty, _child_tvs, _a_silver_compiler_definition_env_sourceGrammar, _a_silver_compiler_definition_env_sourceLocation);
	}

	public PannoInstConstraintDcl(final boolean __isUniqueInvocation, final java.lang.Object _child_fnat, final java.lang.Object _child_ntty, final java.lang.Object _child_atty, final java.lang.Object _child_tvs, final java.lang.Object _a_silver_compiler_definition_env_sourceGrammar, final java.lang.Object _a_silver_compiler_definition_env_sourceLocation) {
		this(null, __isUniqueInvocation, _child_fnat, _child_ntty, _child_atty, _child_tvs, _a_silver_compiler_definition_env_sourceGrammar, _a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Shortest form: chains through the other constructors with a null origin and uniqueness
	 * false.
	 */
	public PannoInstConstraintDcl(final java.lang.Object _child_fnat, final java.lang.Object _child_ntty, final java.lang.Object _child_atty, final java.lang.Object _child_tvs, final java.lang.Object _a_silver_compiler_definition_env_sourceGrammar, final java.lang.Object _a_silver_compiler_definition_env_sourceLocation) {
		this(null, _child_fnat, _child_ntty, _child_atty, _child_tvs, _a_silver_compiler_definition_env_sourceGrammar, _a_silver_compiler_definition_env_sourceLocation);
	}

	public final common.StringCatter getChild_fnat() {
		// demand forces a thunk or returns a plain value; the result is written back so the thunk
		// is not evaluated again.
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_fnat);
		this.child_fnat = tmp;
		return tmp;
	}

	public final silver.compiler.definition.type.NType getChild_ntty() {
		final silver.compiler.definition.type.NType tmp = (silver.compiler.definition.type.NType) common.Util.demand(this.child_ntty);
		this.child_ntty = tmp;
		return tmp;
	}

	public final silver.compiler.definition.type.NType getChild_atty() {
		final silver.compiler.definition.type.NType tmp = (silver.compiler.definition.type.NType) common.Util.demand(this.child_atty);
		this.child_atty = tmp;
		return tmp;
	}

	public final common.ConsCell getChild_tvs() {
		final common.ConsCell tmp = (common.ConsCell) common.Util.demand(this.child_tvs);
		this.child_tvs = tmp;
		return tmp;
	}

	@Override
	public final PannoInstConstraintDcl updateAnnos(final java.lang.Object[] annotations) {
		// Only non-unique nodes may be copied with new annotations, because the copy shares the
		// same child values.
		assert (!this.isUnique);
		// A null array means no changes, so the same node is returned rather than a copy.
		if(annotations == null) { return this; }
		assert(annotations.length == 2);
		// Each slot replaces the current annotation only when non-null; for example {null, loc}
		// keeps sourceGrammar and takes loc as the new sourceLocation, and the copy is non-unique.
		return new PannoInstConstraintDcl(this.child_fnat, this.child_ntty, this.child_atty, this.child_tvs, annotations[0] != null ? annotations[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annotations[1] != null ? annotations[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public java.lang.String getNameOfChild(final int index) {
		switch(index) {
		case 0:
			return "fnat";
		case 1:
			return "ntty";
		case 2:
			return "atty";
		case 3:
			return "tvs";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the two Type children are decorated, which is why only they have
		// inherited-attribute arrays and are undecorated again in evalUndecorate.
		switch(index) {
		case 0:
			return false;
		case 1:
			return true;
		case 2:
			return true;
		case 3:
			return false;
		default:
			return false;
		}
	}

	@Override
	public java.lang.Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_fnat();
		case 1:
			return this.getChild_ntty();
		case 2:
			return this.getChild_atty();
		case 3:
			return this.getChild_tvs();
		default:
			return null;
		}
	}

	@Override
	public java.lang.Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.child_fnat;
		case 1:
			return this.child_ntty;
		case 2:
			return this.child_atty;
		case 3:
			return this.child_tvs;
		default:
			return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		// Returns the shared equation for the given attribute index, or null if this production
		// defines none for it.
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {return localInheritedAttributes[key];}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {return childInheritedAttributes[key];}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node with undecorated forms of the two decorated Type children taken from
		// the context, while the String, the list and both annotations are reused directly.
		return new PannoInstConstraintDcl(this.child_fnat, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.child_tvs, this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public boolean hasForward() {return false;}

	/**
	 * hasForward returns false, so reaching this method signals an internal inconsistency and
	 * always throws.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:annoInstConstraintDcl erroneously claimed to forward");}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}

	@Override
	public boolean getLocalIsForward(final int key) {return localIsForward[key];}

	@Override
	public boolean isLocalDecorable(final int key) {return localDecorable[key];}

	@Override
	public common.Lazy getLocal(final int key) {return localAttributes[key];}

	@Override
	public common.Lazy getLocalDecSite(final int key) {return localDecSites[key];}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final java.lang.String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public java.lang.String getName() {
		return "silver:compiler:definition:env:annoInstConstraintDcl";
	}

	@Override
	public final common.TypeRep getType() {
		// A fresh type representation of the nonterminal is built on each call.
		return new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
	}

	/**
	 * Runtime type information for this production: rebuilding nodes from ASTs or arrays and
	 * describing child names, types and counts.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PannoInstConstraintDcl> {

		@Override
		public PannoInstConstraintDcl reify(final NAST origASTUncast, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annoNames, final NAST[] annoASTs) {
			// Checks run in order: result type, then child count, then exact annotation names, and
			// only then are children reified, so a malformed AST fails before any child work.
			assert annoNames.length == annoASTs.length;
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:annoInstConstraintDcl AST.");
			}
			// Ensure the number of children and annotations is correct.  
			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:annoInstConstraintDcl expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final java.lang.String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals compares order as well as names, so annotations given as
			// {sourceLocation, sourceGrammar} are rejected even though both are present.
			if(!java.util.Arrays.equals(annoNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:annoInstConstraintDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") +  ".");
			}
			// Reify children
			java.lang.Object c_fnat = null;
			// Each child is reified against its declared type; a failure is rethrown with the
			// production name, the child name, the child count 4 and the failing index so the
			// trace points to the exact child.
			try {
				c_fnat = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:annoInstConstraintDcl", "fnat", 4, 0, e);
			}
			java.lang.Object c_ntty = null;
			try {
				c_ntty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:annoInstConstraintDcl", "ntty", 4, 1, e);
			}
			java.lang.Object c_atty = null;
			try {
				c_atty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:annoInstConstraintDcl", "atty", 4, 2, e);
			}
			java.lang.Object c_tvs = null;
			try {
				// The list child is checked as the application of the list constructor to TyVar,
				// matching [TyVar] in getTypeUnparse.
				c_tvs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[3]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:annoInstConstraintDcl", "tvs", 4, 3, e);
			}
			// Reify annotations
			java.lang.Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// The annotation ASTs are read by position, which is safe only because the name
				// check above fixed sourceGrammar at 0 and sourceLocation at 1.
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annoASTs[0]);
			} catch(common.exceptions.SilverException su) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:annoInstConstraintDcl", "silver:compiler:definition:env:sourceGrammar", su);
			}
			java.lang.Object a_silver_compiler_definition_env_sourceLocation = null;
			try {
				a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annoASTs[1]);
			} catch(common.exceptions.SilverException su) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:annoInstConstraintDcl", "silver:compiler:definition:env:sourceLocation", su);
			}
			// The reified values are passed as already-evaluated children to the non-unique
			// constructor.
			return new PannoInstConstraintDcl(c_fnat, c_ntty, c_atty, c_tvs, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public PannoInstConstraintDcl constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
			// Children are taken by position 0..3; the array needs at least four entries, and
			// annos at least two.
			int counter = 0;
			final java.lang.Object c_fnat = children[counter];
			counter++;
			final java.lang.Object c_ntty = children[counter];
			counter++;
			final java.lang.Object c_atty = children[counter];
			counter++;
			final java.lang.Object c_tvs = children[counter];
			counter++;
			// The counter is reset because the annotation array is indexed separately from the
			// children.
			counter = 0;
			final java.lang.Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final java.lang.Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PannoInstConstraintDcl(c_fnat, c_ntty, c_atty, c_tvs, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public java.lang.String getName() {
			return "silver:compiler:definition:env:annoInstConstraintDcl";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() {
			return NOccursDclInfo.nonterminalton;
		}

		@Override
		public java.lang.String getTypeUnparse() {
			// Text form of the signature: the result nonterminal, then the four child types, then
			// the named annotations with their types after the semicolon.
			return "(silver:compiler:definition:env:OccursDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:type:Type [silver:compiler:definition:type:TyVar]; sourceGrammar::String sourceLocation::silver:core:Location)";
		}

		@Override
		public int getChildCount() {return 4;}

		@Override
		public int getAnnoCount() {return 2;}

		@Override
		public java.lang.String[] getOccursInh() {return occurs_inh;}

		@Override
		public java.lang.String[] getChildNames() {return childNames;}

		@Override
		public java.lang.String[] getChildTypes() {return childTypes;}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}

	}

	/**
	 * One shared Prodleton instance is returned by getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PannoInstConstraintDcl> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PannoInstConstraintDcl> getProdleton() {return prodleton;}

	public static final common.NodeFactory<NOccursDclInfo> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NOccursDclInfo> {

		public Factory() {}

		@Override
		public final NOccursDclInfo invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
			// Always builds a non-unique node and ignores the origin context, mapping array
			// positions straight to children 0..3 and annotations sourceGrammar, sourceLocation.
			return new PannoInstConstraintDcl(false, children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Built inside out: a four-child function type with two named annotations is applied
			// in turn to String, Type, Type, [TyVar], then the String and Location annotation
			// types, and finally the result OccursDclInfo; the nesting order must follow the
			// parameter order.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new java.lang.String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
		}

		@Override
		public final java.lang.String toString() {
			return "silver:compiler:definition:env:annoInstConstraintDcl";
		}

	}

	/**
	 * Must run before any instance is decorated, since until then the synthesized and inherited
	 * slots it fills are null.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName is the typeName synthesized on the decorated ntty child, so it depends on ntty
		// having received boundVariables below.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] =
			new common.Lazy() {
			@Override
			public final java.lang.Object eval(final common.DecoratedNode context) {
				final common.OriginContext __originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typeName__ON__silver_compiler_definition_type_Type);
			}

			@Override
			public final NLocation getSourceLocation() {
				// Reports the grammar source file and span of the equation for diagnostics; each
				// equation in this method carries its own span.
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(455), Integer.valueOf(2), Integer.valueOf(455), Integer.valueOf(31), Integer.valueOf(14473), Integer.valueOf(14502));
			}
		};

		synthesizedAttributes[Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] =
			new common.Lazy() {
			@Override
			public final java.lang.Object eval(final common.DecoratedNode context) {
				final common.OriginContext __originCtx = context.originCtx;
				// attrOccurring is the fnat child taken as is, without decoration.
				return context.childAsIs(0);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(456), Integer.valueOf(2), Integer.valueOf(456), Integer.valueOf(27), Integer.valueOf(14505), Integer.valueOf(14530));
			}
		};

		synthesizedAttributes[Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_OccursDclInfo] =
			new common.Lazy() {
			@Override
			public final java.lang.Object eval(final common.DecoratedNode context) {
				final common.OriginContext __originCtx = context.originCtx;
				// isAnnotation is the constant true for every node of this production.
				return true;
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(457), Integer.valueOf(2), Integer.valueOf(457), Integer.valueOf(26), Integer.valueOf(14533), Integer.valueOf(14557));
			}
		};

		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] =
			new common.Lazy() {
			@Override
			public final java.lang.Object eval(final common.DecoratedNode context) {
				final common.OriginContext __originCtx = context.originCtx;
				// typeScheme wraps the undecorated atty child in a monoType, with a new
				// construction origin built from the current node; transformUndecorate keeps the
				// child lazy until the scheme is inspected.
				return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null)));
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(459), Integer.valueOf(2), Integer.valueOf(459), Integer.valueOf(35), Integer.valueOf(14563), Integer.valueOf(14596));
			}
		};

		// This is the only inherited equation supplied: ntty is decorated with the tvs list as its
		// bound variables, while atty gets no inherited equations here.
		childInheritedAttributes[1][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] =
			new common.Lazy() {
			@Override
			public final java.lang.Object eval(final common.DecoratedNode context) {
				final common.OriginContext __originCtx = context.originCtx;
				// The list is passed as is, so the bound variables seen by ntty are exactly the
				// declaration's own tvs child.
				return context.childAsIs(3);
			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(461), Integer.valueOf(2), Integer.valueOf(461), Integer.valueOf(28), Integer.valueOf(14602), Integer.valueOf(14628));
			}
		};

	}

}
