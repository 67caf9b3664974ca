/*
 * Builds a runtime node for one Silver production whose result type is OriginInfo. It takes six
 * children: an OriginInfoType, an origin of any type with its list of OriginNote, a redex of any
 * type with its own note list, and a Boolean flag. Each instance keeps its children in private
 * fields that may start unevaluated; the getChild_ accessors force and cache them, and getChild
 * reaches them by position. Attribute lookups read static Lazy tables shared by every instance,
 * and initProductionAttributeDefinitions fills three of their entries, so it must run before those
 * entries are read. Prodleton and Factory are two more ways to build instances: one checks an AST,
 * the other takes a positional array.
 */
package silver.core;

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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

public final class PoriginAndRedexOriginInfo extends NOriginInfo
{

	/**
	 * Positions of the six children; getChild, getChildLazy, constructDirect and Factory.invoke
	 * all use this same 0..5 order.
	 */
	public static final int i_typ = 0;
	public static final int i_origin = 1;
	public static final int i_originNotes = 2;
	public static final int i_redex = 3;
	public static final int i_redexNotes = 4;
	public static final int i_newlyConstructed = 5;

	// Constructor function
	public static final RTTIManager.Prodleton<PoriginAndRedexOriginInfo> prodleton = new Prodleton();
	// Factory for Rewriting
	public static final NodeFactory<NOriginInfo> factory = new Factory();

	/**
	 * Rebuilds a node from a positional child array during rewriting; originCtx and annotations
	 * are not used.
	 */
	public static final class Factory extends NodeFactory<NOriginInfo>
	{
		@Override
		public final NOriginInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			// Maps children[0..5] straight onto typ, origin, originNotes, redex, redexNotes and
			// newlyConstructed, so the array must keep the index order above; fewer than six
			// entries throws ArrayIndexOutOfBoundsException.
			return new PoriginAndRedexOriginInfo(children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final AppTypeRep getType()
		{
			// Fresh type variables on each call keep origin and redex polymorphic. The nested
			// AppTypeRep applies a six-argument function type to the parameter types in child
			// order, then to the OriginInfo result.
			final VarTypeRep originTypeVar = new VarTypeRep();
			final VarTypeRep redexTypeVar = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]),
				new BaseTypeRep("silver:core:OriginInfoType")), originTypeVar), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"))), redexTypeVar), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"))),
				new BaseTypeRep("Boolean")),
				new BaseTypeRep("silver:core:OriginInfo"));
		}
		@Override
		public final String toString() { return "silver:core:originAndRedexOriginInfo"; }
	}

	// Type name info

	public static final String[] childTypes = {"silver:core:OriginInfoType", null, null, null, null, null};

	/**
	 * The local-attribute count fixes the length of occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_originAndRedexOriginInfo;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static, so every instance of this production shares the same attribute
	 * equations. The tables are indexed by the nonterminal's attribute keys.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NOriginInfo.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NOriginInfo.num_syn_attrs];
	/**
	 * Only the entry at index 0 gets its own inherited-attribute table, matching childTypes, where
	 * only typ names a nonterminal type. getChildInheritedAttributes returns null for keys 1 to 5.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	static {
		childInheritedAttributes[0] = new Lazy[NOriginInfoType.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Each child is given -1, which marks no inherited-context type variable for it.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field may first hold an unevaluated value; the matching getter replaces it with the
	 * demanded result.
	 */
	private Object child_typ;
	private Object child_origin;
	private Object child_originNotes;
	private Object child_redex;
	private Object child_redexNotes;
	private Object child_newlyConstructed;

	/**
	 * The leading origin parameter is never stored; only the six children are kept.
	 */
	public PoriginAndRedexOriginInfo(final NOriginInfo origin, final Object c_typ, final Object c_origin, final Object c_originNotes, final Object c_redex, final Object c_redexNotes, final Object c_newlyConstructed) {
		super();
		
		this.child_typ = c_typ;
		this.child_origin = c_origin;
		this.child_originNotes = c_originNotes;
		this.child_redex = c_redex;
		this.child_redexNotes = c_redexNotes;
		this.child_newlyConstructed = c_newlyConstructed;
	}

	public PoriginAndRedexOriginInfo(final Object c_typ, final Object c_origin, final Object c_originNotes, final Object c_redex, final Object c_redexNotes, final Object c_newlyConstructed) {
		this(null, c_typ, c_origin, c_originNotes, c_redex, c_redexNotes, c_newlyConstructed);
	}

	/**
	 * The form the generated code calls: the origin, the redex, its notes, whether newly
	 * constructed, the origin's notes, then the type of the origin.
	 */
	public PoriginAndRedexOriginInfo(final Object c_origin, final Object c_redex, final Object c_redexNotes, final Object c_newlyConstructed, final Object c_originNotes, final NOriginInfoType c_typ) {
		// This reorders its arguments into the positional order of the six-argument constructor.
		// Both overloads take six arguments, but this one is more specific. A call whose last
		// argument has static type NOriginInfoType therefore binds here and is read in this
		// argument order, not the all-Object one.
		this(null, c_typ, c_origin, c_originNotes, c_redex, c_redexNotes, c_newlyConstructed);
	}

	public final NOriginInfoType getChild_typ() {
		// Writing the result of Util.demand back into the field means getChildLazy and later calls
		// see the forced value, not the original one. The same pattern is used by the five getters
		// below.
		this.child_typ = Util.demand(this.child_typ);
		return (NOriginInfoType) this.child_typ;
	}
	
	public final Object getChild_origin() {
		this.child_origin = Util.demand(this.child_origin);
		return this.child_origin;
	}
	
	public final ConsCell getChild_originNotes() {
		this.child_originNotes = Util.demand(this.child_originNotes);
		return (ConsCell) this.child_originNotes;
	}
	
	public final Object getChild_redex() {
		this.child_redex = Util.demand(this.child_redex);
		return this.child_redex;
	}
	
	public final ConsCell getChild_redexNotes() {
		this.child_redexNotes = Util.demand(this.child_redexNotes);
		return (ConsCell) this.child_redexNotes;
	}
	
	public final Boolean getChild_newlyConstructed() {
		this.child_newlyConstructed = Util.demand(this.child_newlyConstructed);
		return (Boolean) this.child_newlyConstructed;
	}
	
	@Override
	public Object getChild(final int index)
	{
		// The positional accessor forces the child through its typed getter, so a call such as
		// getChild(2) returns the originNotes ConsCell.
		switch(index)
		{
		case 0:
			return this.getChild_typ();
		case 1:
			return this.getChild_origin();
		case 2:
			return this.getChild_originNotes();
		case 3:
			return this.getChild_redex();
		case 4:
			return this.getChild_redexNotes();
		case 5:
			return this.getChild_newlyConstructed();
		// An index outside 0..5 yields null rather than throwing.
		default:
			return null;
		}
	}
	
	/**
	 * Returns the stored field without forcing it, so the result may still be unevaluated unless
	 * getChild or a typed getter has already run for that index.
	 */
	@Override
	public Object getChildLazy(final int index)
	{
		switch(index)
		{
		case 0:
			return this.child_typ;
		case 1:
			return this.child_origin;
		case 2:
			return this.child_originNotes;
		case 3:
			return this.child_redex;
		case 4:
			return this.child_redexNotes;
		case 5:
			return this.child_newlyConstructed;
		default:
			return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren()
	{
		return 6;
	}

	@Override
	public Lazy getSynthesized(final int key)
	{
		// An attribute with no equation in the shared table returns null; the key is not checked
		// against the table's bounds.
		return synthesizedAttributes[key];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key)
	{
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key)
	{
		return childInheritedAttributes[key];
	}

	// hasForward and evalForward

	@Override
	public boolean hasForward() {
		// This production has no forward, so evalForward must never be reached.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// The throw guards the contract with hasForward, which always returns false here.
		throw new SilverInternalError("Production silver:core:originAndRedexOriginInfo erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int key)
	{
		return forwardInheritedAttributes[key];
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public Lazy getLocal(final int key)
	{
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index)
	{
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:core:originAndRedexOriginInfo";
	}

	/**
	 * Forces every child, because each typed getter demands its value, then checks that child's
	 * runtime type against the declared parameter type. Any failure is wrapped in a TraceException
	 * that names the child. The result is always the plain OriginInfo type.
	 */
	public final TypeRep getType()
	{
		final VarTypeRep originTypeVar = new VarTypeRep();
		final VarTypeRep redexTypeVar = new VarTypeRep();

		// Do unification for child typ of type OriginInfoType
		try {
			// Unify returning false and unify throwing are both reported the same way: a false
			// result is turned into a SilverInternalError inside the try, which the catch then
			// wraps.
			if(!TypeRep.unify(new BaseTypeRep("silver:core:OriginInfoType"), Reflection.getType(this.getChild_typ())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'typ' of production 'silver:core:originAndRedexOriginInfo'", e);
		}
		// Do unification for child origin of originTypeVar
		try {
			// The fresh originTypeVar accepts any type, so this step binds it rather than
			// restricting it. The same holds for redexTypeVar below.
			if(!TypeRep.unify(originTypeVar, Reflection.getType(this.getChild_origin())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'origin' of production 'silver:core:originAndRedexOriginInfo'", e);
		}
		// Do unification for child originNotes of type [OriginNote]
		try {
			if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote")), Reflection.getType(this.getChild_originNotes())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'originNotes' of production 'silver:core:originAndRedexOriginInfo'", e);
		}
		// Do unification for child redex of redexTypeVar
		try {
			if(!TypeRep.unify(redexTypeVar, Reflection.getType(this.getChild_redex())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'redex' of production 'silver:core:originAndRedexOriginInfo'", e);
		}
		// Do unification for child redexNotes of type [OriginNote]
		try {
			if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote")), Reflection.getType(this.getChild_redexNotes())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'redexNotes' of production 'silver:core:originAndRedexOriginInfo'", e);
		}
		// Do unification for child newlyConstructed of type Boolean
		try {
			if(!TypeRep.unify(new BaseTypeRep("Boolean"), Reflection.getType(this.getChild_newlyConstructed())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'newlyConstructed' of production 'silver:core:originAndRedexOriginInfo'", e);
		}

		// Resulting type
		return new BaseTypeRep("silver:core:OriginInfo");
	}

	/**
	 * Installs the three synthesized equations into the shared static table. Until this runs,
	 * getSynthesized returns null for these keys.
	 */
	static void initProductionAttributeDefinitions() {
			// isNewlyConstructed, originNotes and originType are read directly from children 5, 2
			// and 0, without any computation.
			synthesizedAttributes[Init.silver_core_isNewlyConstructed__ON__silver_core_OriginInfo] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx; // For .originCtx access '@' syntax for productions
					return (Boolean) context.childAsIs(5);
				}
			};
			synthesizedAttributes[Init.silver_core_originNotes__ON__silver_core_OriginInfo] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx; // For .originCtx access '@' syntax for productions
					return (ConsCell) context.childAsIs(2);
				}
			};
			synthesizedAttributes[Init.silver_core_originType__ON__silver_core_OriginInfo] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx; // For .originCtx access '@' syntax for productions
					// The typ child is fetched decorated and then undecorated, so the attribute
					// yields the plain OriginInfoType node.
					return (NOriginInfoType) context.childDecorated(0).undecorate();
				}
			};
	}


	// Factory method to construct an instance of this production
	// (used instead of this class's constructor by prodleton.reify() instead of new)
	
	public static final class Prodleton extends RTTIManager.Prodleton<PoriginAndRedexOriginInfo>
	{
		/**
		 * Checks the requested type, the child count and the annotations before converting any
		 * child. It then reifies the children in order 0..5, each against its declared type. A
		 * failure in child k is reported with its name, the total of 6 and index k.
		 */
		@Override
		public PoriginAndRedexOriginInfo reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			Object c_typ, c_origin, c_originNotes, c_redex, c_redexNotes, c_newlyConstructed;

			// Type variable for origin::a
			final VarTypeRep originTypeVar = new VarTypeRep();
			// Type variable for redex::b
			final VarTypeRep redexTypeVar = new VarTypeRep();
			// Check the given type equals the host type of the production.
			final TypeRep givenType = new BaseTypeRep("silver:core:OriginInfo");
			// Unification can bind type variables inside resultType, so a caller asking for a
			// polymorphic type gets it fixed to OriginInfo here.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:originAndRedexOriginInfo AST.");
			}
			// Check the number of children of the nonterminal AST.
			if(childASTs.length != 6) {
				// For example, an AST with five children fails here with "expected 6 child(ren),
				// but got 5." before any child is reified.
				throw new SilverError("Production silver:core:originAndRedexOriginInfo expected 6 child(ren), but got " + childASTs.length + ".");
			}
			// Check the annotations of the nonterminal AST.
			final String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so Arrays.equals rejects any AST that carries even one
			// annotation.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:core:originAndRedexOriginInfo expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Do unification for child 0: typ of type OriginInfoType
			try {
				// Each child is reified against the type it must have; origin and redex use fresh
				// variables, so any AST type is accepted for them.
				c_typ = Reflection.reify(rules, new BaseTypeRep("silver:core:OriginInfoType"), childASTs[0]);
				c_origin = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:core:originAndRedexOriginInfo", "typ", 6, 0, e);
			}
			// Do unification for child 1: origin of originTypeVar
			try {
				c_origin = Reflection.reify(rules, originTypeVar, childASTs[1]);
				c_originNotes = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:core:originAndRedexOriginInfo", "origin", 6, 1, e);
			}
			// Do unification for child 2: originNotes of type [OriginNote]
			try {
				c_originNotes = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote")), childASTs[2]);
				c_redex = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:core:originAndRedexOriginInfo", "originNotes", 6, 2, e);
			}
			// Do unification for child 3: redex of redexTypeVar
			try {
				c_redex = Reflection.reify(rules, redexTypeVar, childASTs[3]);
				c_redexNotes = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:core:originAndRedexOriginInfo", "redex", 6, 3, e);
			}
			// Do unification for child 4: redexNotes of type [OriginNote]
			try {
				c_redexNotes = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote")), childASTs[4]);
				c_newlyConstructed = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:core:originAndRedexOriginInfo", "redexNotes", 6, 4, e);
			}
			// Do unification for child 5: newlyConstructed of type Boolean
			try {
				c_newlyConstructed = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[5]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:core:originAndRedexOriginInfo", "newlyConstructed", 6, 5, e);
			}

			return new PoriginAndRedexOriginInfo(c_typ, c_origin, c_originNotes, c_redex, c_redexNotes, c_newlyConstructed); // Construct the thing.
		}
		
		/**
		 * Takes children in the same positional order as Factory.invoke; the annos array is
		 * ignored.
		 */
		@Override
		public PoriginAndRedexOriginInfo constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// The post-increment reads indexes 0 through 5 in turn, so this order must match the
			// i_ constants.
			final Object c_typ = children[counter++];
			final Object c_origin = children[counter++];
			final Object c_originNotes = children[counter++];
			final Object c_redex = children[counter++];
			final Object c_redexNotes = children[counter++];
			final Object c_newlyConstructed = children[counter++];
			
			counter = 0;

			return new PoriginAndRedexOriginInfo(c_typ, c_origin, c_originNotes, c_redex, c_redexNotes, c_newlyConstructed);
		}

		public String getName() {
			return "silver:core:originAndRedexOriginInfo";
		}

		public RTTIManager.Nonterminalton<NOriginInfo> getNonterminalton()
		{
			return NOriginInfo.nonterminalton;
		}
		
		/**
		 * This is the production's signature text, with the type variables a and b standing for
		 * the types of origin and redex.
		 */
		@Override
		public String getTypeUnparse() { return "top::OriginInfo ::= typ::OriginInfoType origin::a originNotes::[OriginNote] redex::b redexNotes::[OriginNote] newlyConstructed::Boolean "; }

		@Override
		public int getChildCount() {
			return 6;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh()
		{
			// Exposes the shared static arrays themselves, so changes made through these getters
			// affect every instance.
			return PoriginAndRedexOriginInfo.occurs_inh;
		}

		public String[] getChildTypes()
		{
			return PoriginAndRedexOriginInfo.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes()
		{
			return PoriginAndRedexOriginInfo.childInheritedAttributes;
		}
	}

	/**
	 * Every instance returns the same static Prodleton.
	 */
	public RTTIManager.Prodleton<PoriginAndRedexOriginInfo> getProdleton()
	{
		return prodleton;
	}

}
