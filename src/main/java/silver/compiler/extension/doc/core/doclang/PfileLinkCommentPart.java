/*
 * Represents one doc-comment part made of four token children, stored in the order file-link
 * token, open bracket, path and close bracket. Children are held as unevaluated Objects and each
 * typed getter forces its child on first use and caches the result. The only synthesized attribute
 * defined here builds a bracketed link-style string from the path token's lexeme. The node never
 * forwards. Instances come from the constructors, from Prodleton.reify on an AST, from
 * Prodleton.constructDirect, or from Factory.invoke on a child array.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PfileLinkCommentPart extends NDclCommentPart {
	/**
	 * Child indices follow constructor parameter order, so index 0 is fileLink, 1 openBracket, 2
	 * path and 3 closeBracket; childNames and getNameOfChild use the same mapping.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_path = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = { "_G_3","_G_2","path","_G_0" };
	public static final String[] childTypes = { null,null,null,null };
	/**
	 * Every per-local array below is sized by this count, so keys passed to the local accessors
	 * must be below it.
	 */
	public static final int num_local_attrs = silver.compiler.extension.doc.core.doclang.Init.count_local__ON__silver_compiler_extension_doc_core_doclang_fileLinkCommentPart;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots stay null until initProductionAttributeDefinitions fills them; here only the body slot
	 * is assigned.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, four in all, matching getNumberOfChildren.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Children are stored exactly as given, either as values or as thunks; nothing is evaluated
	 * until a getter demands it.
	 */
	public PfileLinkCommentPart(final NOriginInfo origin__, final boolean isUnique__, final Object fileLink, final Object openBracket, final Object path, final Object closeBracket) {
		super(origin__, isUnique__);
		this.childFileLink = fileLink;		
		this.childOpenBracket = openBracket;		
		this.childPath = path;		
		this.childCloseBracket = closeBracket;		
	}
	
	/**
	 * Shorthand constructors default isUnique to false and, where omitted, the origin to null.
	 */
	public PfileLinkCommentPart(final NOriginInfo origin__, final Object fileLink, final Object openBracket, final Object path, final Object closeBracket) {
		this(origin__, false, fileLink, openBracket, path, closeBracket);
	}

	public PfileLinkCommentPart(final boolean isUnique__, final Object fileLink, final Object openBracket, final Object path, final Object closeBracket) {
		this(null, isUnique__, fileLink, openBracket, path, closeBracket);
	}

	public PfileLinkCommentPart(final Object fileLink, final Object openBracket, final Object path, final Object closeBracket) {
		this(null, fileLink, openBracket, path, closeBracket);
	}

	/**
	 * Util.demand forces the stored child, and writing the result back means later calls and
	 * getChildLazy see the evaluated token rather than the thunk. The cast throws if the forced
	 * value is not a TFileLink_t; the other three getters follow the same pattern.
	 */
	public final silver.compiler.extension.doc.core.doclang.TFileLink_t getChild__G_3() {
		final silver.compiler.extension.doc.core.doclang.TFileLink_t result = (silver.compiler.extension.doc.core.doclang.TFileLink_t) Util.demand(childFileLink);
		childFileLink = result;
		return result;
	}
	private Object childFileLink;

	public final silver.compiler.extension.doc.core.doclang.TOpenBracket_t getChild__G_2() {
		final silver.compiler.extension.doc.core.doclang.TOpenBracket_t result = (silver.compiler.extension.doc.core.doclang.TOpenBracket_t) Util.demand(childOpenBracket);
		childOpenBracket = result;
		return result;
	}
	private Object childOpenBracket;

	public final silver.compiler.extension.doc.core.doclang.TPath_t getChild_path() {
		final silver.compiler.extension.doc.core.doclang.TPath_t result = (silver.compiler.extension.doc.core.doclang.TPath_t) Util.demand(childPath);
		childPath = result;
		return result;
	}
	private Object childPath;

	public final silver.compiler.extension.doc.core.doclang.TCloseBracket_t getChild__G_0() {
		final silver.compiler.extension.doc.core.doclang.TCloseBracket_t result = (silver.compiler.extension.doc.core.doclang.TCloseBracket_t) Util.demand(childCloseBracket);
		childCloseBracket = result;
		return result;
	}
	private Object childCloseBracket;

	/**
	 * The production declares no annotations, so a null array returns this node unchanged.
	 * Otherwise the array must be empty, and the copy keeps the origin and children but is built
	 * with isUnique false.
	 */
	public final PfileLinkCommentPart updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null)
			return this;
		
		assert annos.length == 0;
		return new PfileLinkCommentPart(origin, childFileLink, childOpenBracket, childPath, childCloseBracket);
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case (0): return "_G_3";
			case (1): return "_G_2";
			case (2): return "path";
			case (3): return "_G_0";
			default: return null;
		}
	}

	/**
	 * Every index, in range or not, reports false, so no child of this production is decorated as
	 * a subtree.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case (0): return false;
			case (1): return false;
			case (2): return false;
			case (3): return false;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case (0): return getChild__G_3();
			case (1): return getChild__G_2();
			case (2): return getChild_path();
			case (3): return getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the raw field, which is a thunk before the matching getter runs and the forced token
	 * afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case (0): return childFileLink;
			case (1): return childOpenBracket;
			case (2): return childPath;
			case (3): return childCloseBracket;
			default: return null;
		}
	}

	/**
	 * No index has a decoration site; every call returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Indexes the shared static table directly, so an index outside num_syn_attrs throws, and an
	 * unassigned slot yields null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context__) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context__) {
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:fileLinkCommentPart erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:fileLinkCommentPart";
	}

	/**
	 * A non-null redex produces origin info that records both this node and the redex; otherwise
	 * only this node is recorded. In either case the new node shares the same child objects and
	 * keeps this node's uniqueness flag.
	 */
	public NDclCommentPart duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PfileLinkCommentPart(oi, this.isUnique, this.childFileLink, this.childOpenBracket, this.childPath, this.childCloseBracket);
	}

	/**
	 * Only the origin changes; children and uniqueness are carried over as they are.
	 */
	public NDclCommentPart updateOriginInfo(final NOriginInfo noi) {
		return new PfileLinkCommentPart(noi, this.isUnique, this.childFileLink, this.childOpenBracket, this.childPath, this.childCloseBracket);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart");
	}

	  /**
	   * Fills the static synthesized table shared by all instances, so it has to run before any
	   * node's body attribute is demanded, or getSynthesized returns null for it.
	   */
	  static void initProductionAttributeDefinitions(){
	  	synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = new Lazy() {
	  		public final Object eval(final DecoratedNode context__) {
	  			final common.OriginContext originCtx = context__.originCtx;
	  			// childAsIs(2) reads the path token without decoration, and its lexeme is used
	  			// twice. For a lexeme a/b.sv the result is [a/b.sv](github -> a/b.sv).
	  			return new StringCatter(new StringCatter("["), new StringCatter(((TPath_t) context__.childAsIs(2)).lexeme, new StringCatter(new StringCatter("](github -> "), new StringCatter(((TPath_t) context__.childAsIs(2)).lexeme, new StringCatter(")")))));
	  		}
	  		// Points diagnostics for this attribute at its defining grammar location rather than
	  		// at the Java code.
	  		public final NLocation getSourceLocation() {
	  			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(410), Integer.valueOf(4), Integer.valueOf(410), Integer.valueOf(61), Integer.valueOf(15595), Integer.valueOf(15652));
	  		}
	  	};
	  }

	public static final RTTIManager.Prodleton<PfileLinkCommentPart> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PfileLinkCommentPart> getProdleton() {
		return prodleton;
	}

	/**
	 * The Prodleton for silver:compiler:extension:doc:core:doclang:fileLinkCommentPart.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PfileLinkCommentPart> {
		public Prodleton() {
		}

		/**
		 * Checks run in order: result type must unify with DclCommentPart, exactly four child
		 * ASTs, and no annotations. Each mismatch throws a SilverError before any child is
		 * reified.
		 */
		public PfileLinkCommentPart reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:fileLinkCommentPart AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:fileLinkCommentPart expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:fileLinkCommentPart expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Each child is reified against its expected token type in index order. A failure is
			// rethrown as ChildReifyTraceException carrying the production name, the child name,
			// the child count 4 and the child index, so the first bad child stops the process.
			Object fileLink = null;
				try {
					fileLink = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:FileLink_t"), childASTs[0]);
				} catch (final SilverException e__) {
					throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:fileLinkCommentPart", "_G_3", 4, 0, e__);
				}
			Object openBracket = null;
				try {
					openBracket = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:OpenBracket_t"), childASTs[1]);
				} catch (final SilverException e__) {
					throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:fileLinkCommentPart", "_G_2", 4, 1, e__);
				}
			Object path = null;
				try {
					path = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Path_t"), childASTs[2]);
				} catch (final SilverException e__) {
					throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:fileLinkCommentPart", "path", 4, 2, e__);
				}
			Object closeBracket = null;
				try {
					closeBracket = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:CloseBracket_t"), childASTs[3]);
				} catch (final SilverException e__) {
					throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:fileLinkCommentPart", "_G_0", 4, 3, e__);
				}
			// The origin records the source AST and the rewrite rules used during reification.
			return new PfileLinkCommentPart(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), fileLink, openBracket, path, closeBracket);
		}

		/**
		 * Reads exactly four children in positional order, and the annotations argument is not
		 * read. An array shorter than four throws, and extra elements are ignored. The node gets a
		 * null origin and isUnique false.
		 */
		public PfileLinkCommentPart constructDirect(final Object[] children, final Object[] annotations) {
			int index = 0; 
			
				final Object fileLink = children[index];
				index++;
			
				final Object openBracket = children[index];
				index++;
			
				final Object path = children[index];
				index++;
			
				final Object closeBracket = children[index];
				index++;
			
			index = 0;

			return new PfileLinkCommentPart(fileLink, openBracket, path, closeBracket);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:fileLinkCommentPart";
		}

		public RTTIManager.Nonterminalton<NDclCommentPart> getNonterminalton() {
			return NDclCommentPart.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:extension:doc:core:doclang:DclCommentPart ::= silver:compiler:extension:doc:core:doclang:FileLink_t silver:compiler:extension:doc:core:doclang:OpenBracket_t silver:compiler:extension:doc:core:doclang:Path_t silver:compiler:extension:doc:core:doclang:CloseBracket_t)";
		}

		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PfileLinkCommentPart.occurs_inh;
		}

		public String[] getChildNames() {
			return PfileLinkCommentPart.childNames;
		}

		public String[] getChildTypes() {
			return PfileLinkCommentPart.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PfileLinkCommentPart.childInheritedAttributes;
		}
	}

	/**
	 * The factory for building silver:compiler:extension:doc:core:doclang:fileLinkCommentPart nodes.
	 */
	public static final NodeFactory<NDclCommentPart> factory = new Factory();

	public static final class Factory extends NodeFactory<NDclCommentPart> {
		public Factory() {}

		/**
		 * Unlike constructDirect, the origin comes from the caller's OriginContext; the node is
		 * always non-unique and annotations are not read.
		 */
		public final NDclCommentPart invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfileLinkCommentPart(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		public final AppTypeRep getType() {

		// Describes a curried function of arity 4 with no named parameters, applied in turn to the
		// FileLink_t, OpenBracket_t, Path_t and CloseBracket_t types, with DclCommentPart as the
		// result. This matches the Prodleton's getTypeUnparse string.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4,new String[] {
	}),new BaseTypeRep("silver:compiler:extension:doc:core:doclang:FileLink_t")),new BaseTypeRep("silver:compiler:extension:doc:core:doclang:OpenBracket_t")),new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Path_t")),new BaseTypeRep("silver:compiler:extension:doc:core:doclang:CloseBracket_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart"));}

		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:fileLinkCommentPart";
		}
	}
}
